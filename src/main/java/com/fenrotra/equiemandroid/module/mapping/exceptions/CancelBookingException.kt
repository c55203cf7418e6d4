package com.fenrotra.equiemandroid.module.mapping.exceptions

/**
 * A booking the server refused to cancel; the message is the server's.
 */
class CancelBookingException(message: String?) : Exception(message)
