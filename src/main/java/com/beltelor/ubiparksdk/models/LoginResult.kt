/*
 * Mutable data holder whose fields all have defaults, so an instance needs no arguments.
 */
package com.beltelor.ubiparksdk.models

/**
 * userId defaults to -1 and every string to empty rather than null.
 */
data class LoginResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var userId: Long = -1,
    var authenticationToken: String = "",
    var emailConfirmed: Boolean = false
)
