package com.fenrotra.equiemandroid.module.utils.exceptions

/**
 * The user's building can't be used any more (e.g. its gateway is unknown); the screens log out.
 */
class NoBuildingException(cause: Throwable?) : AppException(cause?.message, cause)
