/*
 * Holds three strings (result, message and error code), each empty by default.
 */
package com.beltelor.ubiparksdk.models

data class BeaconPayloadResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = ""
)
