// Stand-in for the Ubipark (Beltelor) parking SDK: its calls to the Ubipark service (car park details, the user's
// status, entering and exiting through a lane). The service is not reached: the car park is the one the run
// configures in the system property "ubipark.carPark" ("CAR PARK NAME;LANE_ID:LANE_TYPE:LANE NAME:UUID:MAJOR:MINOR;…",
// lane types as the service numbers them: 1 entry, 2 exit, 7 roller door), and who is inside is kept per user for
// the process. Every call needs the app's credentials and a signed-in user (userId and userToken).
package com.beltelor.ubiparksdk

import com.beltelor.ubiparksdk.models.DetailsRequest
import com.beltelor.ubiparksdk.models.DetailsResult
import com.beltelor.ubiparksdk.models.EnterRequest
import com.beltelor.ubiparksdk.models.EnterResult
import com.beltelor.ubiparksdk.models.ExitRequest
import com.beltelor.ubiparksdk.models.ExitResult
import com.beltelor.ubiparksdk.models.LaneBeaconResult
import com.beltelor.ubiparksdk.models.LaneResult
import com.beltelor.ubiparksdk.models.StatusRequest
import com.beltelor.ubiparksdk.models.StatusResult
import java.util.Date

object BelteLorSDK {
    const val CAR_PARK = "ubipark.carPark"
    private const val ENTRY = 1L
    private const val EXIT = 2L

    /** When each user inside entered, by user id. */
    private val inside = mutableMapOf<Long, Date>()

    @Synchronized
    fun details(request: DetailsRequest): DetailsResult {
        signedInUser(request.appId, request.clientSecret, request.userId, request.userToken)
            ?: return DetailsResult(result = "ERROR", errorCode = "UNAUTHORISED", message = "Sign in to Ubipark first")
        val (name, lanes) = carPark() ?: return DetailsResult(result = "ERROR", errorCode = "NO_CAR_PARK", message = "No car park here")
        val carParkId = name.hashCode().toLong() and 0xffff
        if (request.carParkID != null && request.carParkID != carParkId ||
            request.beaconID != null && lanes.none { lane -> lane.laneBeacons.any { it.beaconId == request.beaconID!!.uppercase() } }
        ) {
            return DetailsResult(result = "ERROR", errorCode = "NO_CAR_PARK", message = "No car park for this beacon")
        }
        return DetailsResult(result = "OK", carParkId = carParkId, carParkName = name, lanes = ArrayList(lanes))
    }

    @Synchronized
    fun status(request: StatusRequest): StatusResult {
        val user = signedInUser(request.appId, request.clientSecret, request.userId, request.userToken)
            ?: return StatusResult(result = "ERROR", errorCode = "UNAUTHORISED", message = "Sign in to Ubipark first")
        val entered = inside[user]
        return StatusResult(result = "OK", accessStatus = "ACTIVE", inCarPark = entered != null, entryTime = entered, carParkName = carPark()?.first.orEmpty())
    }

    /** Opens an entrance (or roller door) lane for a user outside the car park, who is then inside. */
    @Synchronized
    fun enter(request: EnterRequest): EnterResult {
        val user = signedInUser(request.appId, request.clientSecret, request.userId, request.userToken)
            ?: return EnterResult(result = "ERROR", errorCode = "UNAUTHORISED", message = "Sign in to Ubipark first")
        val lane = carPark()?.second?.firstOrNull { it.laneId == request.laneId }
        return when {
            lane == null || lane.laneType == EXIT -> EnterResult(result = "ERROR", errorCode = "INVALID_LANE", message = "Lane ${request.laneId} is not an entrance")
            inside.containsKey(user) -> EnterResult(result = "ERROR", errorCode = "ALREADY_IN_CAR_PARK", message = "You are already in the car park")
            else -> {
                inside[user] = Date()
                EnterResult(result = "OK", message = "${lane.name} opened")
            }
        }
    }

    /** Opens an exit lane for a user inside the car park, who is then outside. */
    @Synchronized
    fun exit(request: ExitRequest): ExitResult {
        val user = signedInUser(request.appId, request.clientSecret, request.userId, request.userToken)
            ?: return ExitResult(result = "ERROR", errorCode = "UNAUTHORISED", message = "Sign in to Ubipark first")
        val lane = carPark()?.second?.firstOrNull { it.laneId == request.laneId }
        val entered = inside[user]
        return when {
            lane == null || lane.laneType != EXIT -> ExitResult(result = "ERROR", errorCode = "INVALID_LANE", message = "Lane ${request.laneId} is not an exit")
            entered == null -> ExitResult(result = "ERROR", errorCode = "NOT_IN_CAR_PARK", message = "You are not in the car park")
            else -> {
                inside.remove(user)
                ExitResult(result = "OK", message = "${lane.name} opened", entryTime = entered, secondsInCarPark = (Date().time - entered.time) / 1000)
            }
        }
    }

    private fun signedInUser(appId: String?, clientSecret: String?, userId: Long?, userToken: String?): Long? =
        userId.takeIf { !appId.isNullOrBlank() && !clientSecret.isNullOrBlank() && !userToken.isNullOrBlank() }

    private fun carPark(): Pair<String, List<LaneResult>>? {
        val entries = System.getProperty(CAR_PARK, "").split(";").map { it.trim() }
        if (entries.first().isEmpty()) return null
        val lanes = entries.drop(1).mapNotNull { entry ->
            val parts = entry.split(":")
            val laneId = parts.getOrNull(0)?.toLongOrNull()
            if (parts.size != 6 || laneId == null) return@mapNotNull null
            val beaconId = "${parts[3]}:${parts[4]}:${parts[5]}".uppercase()
            LaneResult(laneId, parts[2], parts[1].toLongOrNull() ?: ENTRY, listOf(LaneBeaconResult(laneId, beaconId)))
        }
        return entries.first() to lanes
    }
}
