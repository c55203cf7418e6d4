/*
 * Carries an exit outcome; text fields default to empty, the others to null.
 */
package com.beltelor.ubiparksdk.models

import java.util.Date

data class ExitResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var entryTime: Date? = null,
    var secondsInCarPark: Long? = null,
    var amount: Double? = null
)
