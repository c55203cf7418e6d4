/*
 * Carries an auth token reply, with empty strings as defaults and a userId of -1.
 */
package com.beltelor.ubiparksdk.models

internal data class AuthTokenResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var userId: Long =  -1,
    var authenticationToken: String = ""
)
