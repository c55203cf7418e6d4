/*
 * Wraps a LiveData so that observers see only non-null values. nonNull() copies each non-null
 * emission into a new mediator, and the observe extension passes unwrapped values to a plain
 * lambda.
 */
package com.fenrotra.equiemandroid.module.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val nonNull: NonNullMediatorLiveData<T> = NonNullMediatorLiveData()

    nonNull.addSource(this) {
        // Null emissions are dropped, so the mediator keeps its last non-null value.
        if (it != null) {
            nonNull.value = it
        }
    }

    return nonNull
}

fun <T> NonNullMediatorLiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        it?.let { nonNullObserver ->
            observer.invoke(nonNullObserver)
        }
    })
}
