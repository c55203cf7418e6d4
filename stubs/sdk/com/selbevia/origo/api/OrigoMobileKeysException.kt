// Stand-in for the Origo (HID) mobile keys SDK: the exception of a failed call, built with named arguments.
package com.selbevia.origo.api

/**
 * [error] is an [OrigoMobileKeysApiErrorCode] or the code of another SDK area (such as the secured
 * file storage); [errorCode] gives it only in the first case.
 */
class OrigoMobileKeysException(
    val error: Enum<*>,
    errorMessage: String? = null
) : Exception(errorMessage ?: error.name) {
    val errorCode: OrigoMobileKeysApiErrorCode?
        get() = error as? OrigoMobileKeysApiErrorCode
}
