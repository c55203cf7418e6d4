/*
 * Converts a car park details response into a CarParkModel, turning each lane into a lane model
 * that links back to the new car park.
 */
package com.beltelor.ubiparksdk.models

data class DetailsResult(
    var result: String = "",
    var message: String = "",
    var errorCode: String = "",
    var carParkId: Long = 0,
    var carParkName: String = "",
    var availableSpaces: Long = -1,
    var homeCarPark: Boolean = false,
    var lanes: ArrayList<LaneResult> = ArrayList()
) {
    /**
     * Reads only the argument, not this instance's fields, so any DetailsResult can serve as the
     * receiver.
     */
    fun toModel(detailsResult: DetailsResult): CarParkModel {
        val carParkModel = CarParkModel()
        carParkModel.result = detailsResult.result
        // An empty message keeps whatever default CarParkModel sets, rather than overwriting it
        // with an empty string.
        if (detailsResult.message.isNotEmpty()) carParkModel.message = detailsResult.message
        carParkModel.carParkId = detailsResult.carParkId
        carParkModel.carParkName = detailsResult.carParkName
        carParkModel.availableSpaces = detailsResult.availableSpaces
        carParkModel.homeCarPark = detailsResult.homeCarPark
        carParkModel.lanes = ArrayList()

        for (lane in detailsResult.lanes) {
            val laneResult = LaneResult(lane.laneId)
            val laneModel = laneResult.toModel(lane)
            // Each lane model points back to the car park whose list holds it.
            laneModel.carPark = carParkModel
            carParkModel.lanes.add(laneModel)
        }
        return carParkModel
    }
}
