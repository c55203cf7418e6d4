/*
 * Wraps a cause as an AppException, copying its message (null without a cause).
 */
package com.fenrotra.equiemandroid.module.utils.exceptions

class NoNetworkException(cause: Throwable?) : AppException(cause?.message, cause)
