/*
 * Carries a result, message and error code, each an empty string unless set.
 */
package com.beltelor.ubiparksdk.models

data class UpdateResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = ""
)
