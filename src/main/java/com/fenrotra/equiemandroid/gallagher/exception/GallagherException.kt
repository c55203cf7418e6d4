package com.fenrotra.equiemandroid.gallagher.exception

/**
 * A Gallagher provisioning failure, with the reason as its message.
 */
open class GallagherException(message: String) : RuntimeException(message)
