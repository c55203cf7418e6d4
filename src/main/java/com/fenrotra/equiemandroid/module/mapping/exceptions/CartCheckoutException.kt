package com.fenrotra.equiemandroid.module.mapping.exceptions

/**
 * A checkout the server refused; the message is the server's reason.
 */
class CartCheckoutException(message: String?) : Exception(message)
