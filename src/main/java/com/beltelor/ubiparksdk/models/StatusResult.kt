package com.beltelor.ubiparksdk.models

import java.util.Date

/**
 * Status of the account.
 *
 * @property lanes *Lanes* list.
 */
data class StatusResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var accountType: String = "",
    var emailConfirmed: Boolean = false,
    var accessStatus: String = "",
    var inCarPark: Boolean = false,
    var isNested: Boolean = false,
    var entryTime: Date? = null,
    var entryTimeUTC: Date? = null,
    var serverTime: Date? = null,
    var secondsInCarPark: Long? = null,
    var homeCarParkId: Long? = null,
    var homeCarParkName: String = "",
    var groupZoneName: String = "",
    var groupZoneColourCode: String = "",
    var groupZoneCode: String = "",
    var carParkId: Long? =null,
    var carParkName: String = "",
    var casualAccess: Boolean = false,
    var hasCard: Boolean = false,
    var lanes: List<LaneResult> =  emptyList(),
    var amount: Double? = null,
    var reservedBay: String = "",
)
