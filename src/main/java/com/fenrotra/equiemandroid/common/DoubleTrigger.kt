/*
 * LiveData combinators that merge two sources into one stream of pairs. DoubleTrigger emits on
 * every change of either source and fills the other side with that source's current value, which
 * may still be null. zipLiveData keeps the latest value of each source and stays silent until both
 * are non-null.
 */
package com.fenrotra.equiemandroid.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTrigger<A, B>(a: LiveData<A>, b: LiveData<B>) :
    MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(a) { value = Pair(it, b.value) }
        addSource(b) { value = Pair(a.value, it) }
    }
}

// Emits a pair only once both sources have delivered a non-null value.
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): MediatorLiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        fun update() {
            val localLastA = lastA
            val localLastB = lastB
            if (localLastA != null && localLastB != null) this.value = Pair(localLastA, localLastB)
        }

        addSource(a) {
            lastA = it
            update()
        }
        addSource(b) {
            lastB = it
            update()
        }
    }
}
