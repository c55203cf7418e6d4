package com.fenrotra.equiemandroid.openpath.exception

/**
 * An Openpath core failure, with the core's message.
 */
open class OpenpathException(message: String) : RuntimeException(message)
