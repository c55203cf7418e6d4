/*
 * Holds the outcome of creating a user, plus the new id and token.
 */
package com.beltelor.ubiparksdk.models

data class CreateUserResult (
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",

    var userId : Long = -1,
    var authenticationToken : String = ""
)
