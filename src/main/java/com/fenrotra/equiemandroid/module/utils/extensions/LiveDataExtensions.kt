/*
 * Observes LiveData for a lifecycle owner, either passing every value through or skipping nulls.
 */
package com.fenrotra.equiemandroid.module.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Unlike observeNonNull, null values reach observer too.
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T?) -> Unit) {
    liveData.observe(owner) { observer(it) }
}

/**
 * Null values are skipped.
 */
fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this) { it?.let(observer) }
}
