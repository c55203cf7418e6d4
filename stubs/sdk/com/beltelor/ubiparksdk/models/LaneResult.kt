// Stand-in for the Ubipark (Beltelor) parking SDK: a lane of a car park as the service describes it.
package com.beltelor.ubiparksdk.models

data class LaneResult(
    var laneId: Long = 0L,
    var name: String = "",
    var laneType: Long? = null,
    var laneBeacons: List<LaneBeaconResult> = emptyList()
) {
    /**
     * Reads only the argument, like the other results' toModel.
     */
    fun toModel(laneResult: LaneResult): LaneModel {
        val lane = LaneModel()
        lane.laneId = laneResult.laneId
        lane.name = laneResult.name
        lane.laneType = laneResult.laneType
        laneResult.laneBeacons.forEach { lane.laneBeacons.add(LaneBeaconModel().toModel(it)) }
        return lane
    }
}
