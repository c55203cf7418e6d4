/*
 * Mutable holder for an account's details, pairing the outcome fields (result, message, error
 * code) with profile data and the home car park with its group zone.
 */
package com.beltelor.ubiparksdk.models

/**
 * Every text field defaults to an empty string and the id and coordinates to null, so an instance
 * can be built without arguments and a missing number is never mistaken for zero.
 */
data class DetailResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var accountType: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phoneNo: String = "",
    var homeCarParkId: Long? = null,
    var homeCarParkName: String = "",
    var groupZoneName: String = "",
    var groupZoneColourCode: String = "",
    var groupZoneCode: String = "",
    var homeCarParkLatitude: Double? = null,
    var homeCarParkLongitude: Double? = null
)
