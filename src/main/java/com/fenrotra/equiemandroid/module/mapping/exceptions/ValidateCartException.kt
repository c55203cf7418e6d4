package com.fenrotra.equiemandroid.module.mapping.exceptions

/**
 * A cart the server could not validate.
 */
class ValidateCartException(message: String?) : Exception(message)
