/*
 * Bundles a set of status flags with optional lane, car park and message details, all defaulting
 * to null.
 */
package com.fenrotra.equiemandroid.beltelor.model

import java.util.EnumSet

data class StatusModel(
    val status: EnumSet<BelteLorStatusOption>,
    val laneId: Long? = null,
    val laneType: LaneType? = null,
    val laneName: String? = null,
    val laneScanDelay: Long? = null,
    val carParkName: String? = null,
    val inCarPark: Boolean? = null,
    val message: String? = null
)
