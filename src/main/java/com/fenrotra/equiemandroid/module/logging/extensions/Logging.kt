package com.fenrotra.equiemandroid.module.logging.extensions

import timber.log.Timber

val Any.TAG: String
    get() = this::class.java.simpleName

fun e(tag: String, throwable: Throwable) {
    Timber.tag(tag).e(throwable)
}
