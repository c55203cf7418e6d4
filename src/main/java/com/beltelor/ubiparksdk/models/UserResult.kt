/*
 * Holds a user request's outcome; userId stays -1 unless set.
 */
package com.beltelor.ubiparksdk.models

data class UserResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var userId: Long = -1,
    var authenticationToken: String = ""
)
