/*
 * Holds one car park's details with a result and message; the constructor's defaults match the
 * property initializers, and its body, which runs after them, overwrites every property.
 */
package com.beltelor.ubiparksdk.models

import java.util.ArrayList

class CarParkModel {

    constructor(result: String = "", message: String = "", carParkId: Long = 0, carParkName: String = "", availableSpaces: Long = -1, homeCarPark: Boolean = false, lanes: ArrayList<LaneModel> = ArrayList<LaneModel>())
    {
        this.result = result
        this.message = message
        this.carParkId = carParkId
        this.carParkName = carParkName
        this.availableSpaces = availableSpaces
        this.homeCarPark = homeCarPark
        // The caller's list is stored itself, not copied, so later changes to it show through
        // `lanes`.
        this.lanes = lanes
    }

    var result: String = ""
    var message: String = ""

    var carParkId: Long = 0
    var carParkName: String = ""
    var availableSpaces: Long = -1

    var homeCarPark: Boolean = false

    var lanes: ArrayList<LaneModel> = ArrayList<LaneModel>()
}
