package com.fenrotra.equiemandroid.module.utils.exceptions

/**
 * Base of the app's own failures, which the screens tell apart by type.
 */
open class AppException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
