/*
 * Holds the parking state that SDK calls and beacon ranging update, and republishes it as one
 * StatusModel LiveData. startup checks the site and the opt-in, configures the SDK, loads car park
 * details and status, then registers onBeaconsRanged and starts the beacon service; tearDown
 * undoes all of it. Lane changes from ranging and successful enter and exit calls all go through
 * publish, which rebuilds the status from currentLane, carPark and inCarPark. startGeneration lets
 * tearDown invalidate a startup whose results have not arrived yet.
 */
package com.fenrotra.equiemandroid.beltelor.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltelor.ubiparksdk.BelteLorSDK
import com.beltelor.ubiparksdk.BelteLorSDKConfig
import com.beltelor.ubiparksdk.models.CarParkModel
import com.beltelor.ubiparksdk.models.DetailsRequest
import com.beltelor.ubiparksdk.models.EnterRequest
import com.beltelor.ubiparksdk.models.ExitRequest
import com.beltelor.ubiparksdk.models.LaneModel
import com.beltelor.ubiparksdk.models.StatusRequest
import com.beltelor.ubiparksdk.services.BeaconService
import com.fenrotra.equiemandroid.BuildConfig
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.beltelor.model.BelteLorStatusOption
import com.fenrotra.equiemandroid.beltelor.model.LaneType
import com.fenrotra.equiemandroid.beltelor.model.StatusModel
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessParkingSystemType
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.util.sendAtBoomGateNotification
import timber.log.Timber
import java.util.EnumSet

/**
 * App-based parking with Ubipark: once the user has opted in at a site with Beltelor parking, it
 * loads the car park's lanes, ranges their beacons to find the lane the phone is at, and opens its
 * gate.
 */
class BelteLorRepositoryImpl(
    private val context: Context,
    private val userProfileService: UserProfileService,
    private val userDestinationService: UserDestinationService,
    private val fenrotraTracker: FenrotraTracker
) : BelteLorRepository {

    /**
     * Starts as success with no flags, the same value tearDown restores; every later assignment is
     * also non-null.
     */
    private val _status = MutableLiveData<Resource<StatusModel>>(Resource.success(StatusModel(noFlags())))

    private var carPark: CarParkModel? = null

    /**
     * Null until the SDK status is loaded and again after tearDown; a successful enter sets it to
     * true and a successful exit to false.
     */
    private var inCarPark: Boolean? = null

    /**
     * The lane picked from the last beacon scan; onExited uses it as the lane being left.
     */
    private var currentLane: LaneModel? = null

    private var notificationsEnabled = true

    /**
     * Incremented by tearDown; startup captures it and drops results that come back after a newer
     * teardown.
     */
    private var startGeneration = 0

    private val supportsBle: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    override fun getStatus(): LiveData<Resource<StatusModel>> = _status

    /**
     * API 31 and up need the runtime scan and connect permissions; older versions list
     * BLUETOOTH_ADMIN.
     */
    override fun getBlePermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.BLUETOOTH_ADMIN)
        }

    override fun getForegroundLocationPermissions(): List<String> =
        listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun getBackgroundLocationPermission(): String = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    override fun openEntranceGate(laneId: Long): LiveData<Resource<String>> {
        // The caller gets this LiveData at once in LOADING; it moves to SUCCESS or ERROR when the
        // SDK call returns.
        val result = MutableLiveData<Resource<String>>(Resource.loading(null))
        Coroutines.ioThenMain(
            { BelteLorSDK.enter(EnterRequest(laneId)) },
            { result.value = Resource.error(it, null) }
        ) { enter ->
            if (enter.errorCode.isEmpty()) {
                // The tracking event is skipped when no lane is known, but inCarPark and the
                // status still update.
                currentLane?.let { fenrotraTracker.trackEnterCarPark(it.name) }
                inCarPark = true
                publish(enter.message)
                result.value = Resource.success(enter.message)
            } else {
                result.value = Resource.error(IllegalStateException(enter.message), null)
            }
        }
        return result
    }

    override fun onExited(): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>(Resource.loading(null))
        // Without a current lane the result is an immediate error and no SDK call is made.
        val lane = currentLane ?: return result.apply { value = Resource.error(IllegalStateException("Not at an exit lane"), null) }
        Coroutines.ioThenMain(
            { BelteLorSDK.exit(ExitRequest(lane.laneId)) },
            { result.value = Resource.error(it, null) }
        ) { exit ->
            if (exit.errorCode.isEmpty()) {
                fenrotraTracker.trackExitCarPark(lane.name)
                inCarPark = false
                publish(exit.message)
                result.value = Resource.success(exit.message)
            } else {
                result.value = Resource.error(IllegalStateException(exit.message), null)
            }
        }
        return result
    }

    /**
     * Starts when the site has Beltelor parking and the user has opted in (holds a BELTELOR
     * integration); otherwise tears down.
     */
    override fun startup() {
        val integration = userProfileService.integrations.firstOrNull { it.type == IntegrationType.BELTELOR }
        // The current destination using another parking system, or the lack of a matching
        // integration, tears everything down, including any earlier run.
        if (userDestinationService.currentDestination?.parkingType != AccessParkingSystemType.BELTELOR || integration == null) {
            tearDown()
            return
        }
        if (!supportsBle) {
            // A device without Bluetooth LE gets only the NO_BLE_SUPPORT flag; the SDK is not
            // configured and no beacons are ranged.
            _status.value = Resource.success(StatusModel(EnumSet.of(BelteLorStatusOption.NO_BLE_SUPPORT)))
            return
        }
        Timber.tag(getTAG()).i("BelteLor - Starting for user ${integration.id}")
        // The SDK config, including the user's id and token from the integration, is filled in
        // before any SDK request below.
        BelteLorSDKConfig.appId = BuildConfig.BELTELOR_APP_ID
        BelteLorSDKConfig.clientSecret = BuildConfig.BELTELOR_SECRET
        BelteLorSDKConfig.userId = integration.id
        BelteLorSDKConfig.userToken = integration.token
        BelteLorSDKConfig.appPackageName = context.packageName
        BelteLorSDKConfig.appVersion = BuildConfig.VERSION_NAME
        BelteLorSDKConfig.appBuild = BuildConfig.VERSION_CODE.toString()
        BelteLorSDKConfig.deviceManufacturer = Build.MANUFACTURER
        BelteLorSDKConfig.deviceModel = Build.MODEL
        BelteLorSDKConfig.deviceVersion = Build.VERSION.RELEASE
        BelteLorSDKConfig.devicePlatform = "Android"
        _status.value = Resource.loading(_status.value?.data)
        // Example: startup captures 0, tearDown raises it to 1, then the result arrives; 0 is not
        // 1, so both the error and the success block drop it.
        val generation = startGeneration
        // Details and then status are fetched in one background block, so both responses reach the
        // success block together.
        Coroutines.ioThenMain(
            { BelteLorSDK.details(DetailsRequest()) to BelteLorSDK.status(StatusRequest()) },
            { if (generation == startGeneration) _status.value = Resource.error(it, _status.value?.data) }
        ) { (details, status) ->
            if (generation != startGeneration) return@ioThenMain
            if (details.errorCode.isNotEmpty()) {
                _status.value = Resource.error(IllegalStateException(details.message), _status.value?.data)
                return@ioThenMain
            }
            carPark = details.toModel(details)
            inCarPark = status.inCarPark
            publish(null)
            BeaconService.onBeaconsRanged = ::onBeaconsRanged
            BeaconService.startService(context) { Timber.tag(getTAG()).i("BelteLor - Beacon service: ${it.message}") }
        }
    }

    override fun tearDown() {
        // Incrementing first makes any startup still in flight discard its results.
        startGeneration++
        BeaconService.onBeaconsRanged = null
        BeaconService.stopService()
        carPark = null
        currentLane = null
        inCarPark = null
        _status.value = Resource.success(StatusModel(noFlags()))
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled = enabled
    }

    /**
     * The phone is at the lane with the strongest signal among those whose beacons are in range.
     * Arriving at an entry, roller-door or exit lane posts the at-gate notification for it while
     * the parking screen is not showing.
     */
    private fun onBeaconsRanged(rssiByBeaconId: Map<String, Long>) {
        // Example: lane A's in-range beacon reads -70 and lane B's reads -60, so B wins as the
        // stronger signal. A lane's out-of-range beacons count as Long.MIN_VALUE. Beacon ids are
        // upper-cased before the lookup, so only upper-case map keys match. With no lane in range
        // the result is null.
        val lane = carPark?.lanes
            ?.filter { lane -> lane.laneBeacons.any { it.beaconId.uppercase() in rssiByBeaconId } }
            ?.maxByOrNull { lane -> lane.laneBeacons.maxOf { rssiByBeaconId[it.beaconId.uppercase()] ?: Long.MIN_VALUE } }
        // Staying at the same lane, or at none, changes nothing, so a notification is posted once
        // per arrival rather than on every scan.
        if (lane?.laneId == currentLane?.laneId) return
        currentLane = lane
        publish(null)
        // Only entry, roller-door and exit lanes notify; any other type returns after the status
        // has been published.
        val (title, body) = when (LaneType.fromInt(lane?.laneType?.toInt())) {
            LaneType.ENTRY -> R.string.access_parking_at_enter_gate_notification_title to R.string.access_parking_at_enter_gate_notification_body
            LaneType.ROLLER_DOOR -> R.string.access_parking_at_roller_door_notification_title to R.string.access_parking_at_roller_door_notification_body
            LaneType.EXIT -> R.string.access_parking_at_exit_gate_notification_title to R.string.access_parking_at_exit_gate_notification_body
            else -> return
        }
        // With notifications disabled, the lane change is still published but no notification is
        // posted.
        if (notificationsEnabled) NotificationManagerCompat.from(context).sendAtBoomGateNotification(context, context.getString(title), context.getString(body))
    }

    private fun publish(message: String?) {
        val lane = currentLane
        // Each call builds a full SUCCESS status: AT_GATE and the lane fields are set only when a
        // lane is current, otherwise the lane fields are null and there are no flags. The message
        // is kept only until the next publish.
        _status.value = Resource.success(
            StatusModel(
                status = if (lane != null) EnumSet.of(BelteLorStatusOption.AT_GATE) else noFlags(),
                laneId = lane?.laneId,
                laneType = lane?.let { LaneType.fromInt(it.laneType?.toInt()) },
                laneName = lane?.name,
                laneScanDelay = lane?.laneGroupDelay,
                carParkName = carPark?.carParkName,
                inCarPark = inCarPark,
                message = message
            )
        )
    }

    private fun noFlags() = EnumSet.noneOf(BelteLorStatusOption::class.java)
}
