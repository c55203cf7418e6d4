package com.fenrotra.equiemandroid.module.mapping.provider

/**
 * Profile changes the server refused; the message is the server's first error.
 */
sealed class UserProfileError(message: String?) : Exception(message) {
    class InvalidSchemaException(message: String?) : UserProfileError(message)
}
