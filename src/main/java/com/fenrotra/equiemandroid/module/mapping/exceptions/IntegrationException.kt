package com.fenrotra.equiemandroid.module.mapping.exceptions

/**
 * An access or parking integration request the server refused; the message is its reason.
 */
class IntegrationException(message: String?) : Exception(message)
