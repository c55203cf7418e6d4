/*
 * An AppException whose message and cause come from the caller unchanged.
 */
package com.fenrotra.equiemandroid.module.utils.exceptions

class StripeException(message: String?, cause: Throwable?) : AppException(message, cause)
