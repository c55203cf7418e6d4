package com.fenrotra.equiemandroid.module.utils.exceptions

/**
 * Carries the server's reason as the message shown to the user.
 */
class RsvpException(reason: String?) : AppException(reason)
