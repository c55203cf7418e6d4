/*
 * Holds four string result fields, each empty unless set.
 */
package com.beltelor.ubiparksdk.models

data class EnterResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var reservedBay: String = "",
)
