/*
 * Connects the app's user profile, current destination and settings to the Openpath mobile access
 * core, and publishes the result as a LiveData status. Construction and onResume start the core
 * once, if the device has BLE or NFC. The core's onInit callback then runs startup, which either
 * flags that auto-provisioning is needed or switches to the stored user. Core responses then
 * chain: provision, then switchUser, then syncUser, then checkPermissions. Most status changes go
 * through updateStatusModel, which merges into latestStatusModel before posting. The hasStarted
 * and isInitialised flags stop repeated startup and init calls; tearDown and onDestroy reset them.
 */
package com.fenrotra.equiemandroid.openpath.repository

import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_ADVERTISE
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.destination.model.FenrotraOpeningType
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.openpath.exception.OpenpathException
import com.fenrotra.equiemandroid.openpath.exception.OpenpathNoHardwareException
import com.fenrotra.equiemandroid.openpath.model.StatusModel
import com.openpath.mobileaccesscore.OpenpathAudioDeviceStatus
import com.openpath.mobileaccesscore.OpenpathBluetoothStatus
import com.openpath.mobileaccesscore.OpenpathCamera
import com.openpath.mobileaccesscore.OpenpathItem
import com.openpath.mobileaccesscore.OpenpathItemState
import com.openpath.mobileaccesscore.OpenpathLocationStatus
import com.openpath.mobileaccesscore.OpenpathLockdownPlan
import com.openpath.mobileaccesscore.OpenpathMobileAccessCore
import com.openpath.mobileaccesscore.OpenpathMobileAccessCore.OpenpathEventHandler
import com.openpath.mobileaccesscore.OpenpathNotificationStatus
import com.openpath.mobileaccesscore.OpenpathOrderingItem
import com.openpath.mobileaccesscore.OpenpathProvisionResponse
import com.openpath.mobileaccesscore.OpenpathRequestResponse
import com.openpath.mobileaccesscore.OpenpathResponse
import com.openpath.mobileaccesscore.OpenpathSoundStatus
import com.openpath.mobileaccesscore.OpenpathSwitchUserResponse
import com.openpath.mobileaccesscore.OpenpathSyncUserResponse
import com.openpath.mobileaccesscore.OpenpathUnprovisionResponse
import com.openpath.mobileaccesscore.OpenpathUserSettings
import org.json.JSONObject
import timber.log.Timber

/**
 * Serves as both the repository and the core's event handler: initializeOpenpath passes this
 * instance to init, so every core callback below lands here. Status updates after construction use
 * postValue, so they can be made from any thread.
 */
class OpenpathServiceRepositoryImpl(
    private val application: Application,
    private val settingsManager: SettingsManager,
    private val userDestinationManager: UserDestinationService,
    private val userProfileManager: UserProfileService,
    private val fenrotraTracker: FenrotraTracker,
) : OpenpathServiceRepository, OpenpathEventHandler {

    /** Payload **/
    private val _status = MutableLiveData<Resource<StatusModel>>()

    /**
     * The same object as _status, exposed only as a read-only type, so observers cannot post
     * values.
     */
    override val status = _status as LiveData<Resource<StatusModel>>

    /** Variables **/
    private val bleEnabled
        get() =
            (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                .adapter
                ?.isEnabled == true

    /**
     * Read afresh on every access, so isEnabled and unlock tracking always use the destination
     * selected at that moment.
     */
    private val currentDestination: Destination?
        get() = userDestinationManager.currentDestination

    /**
     * Picks the first integration whose type is OPENPATH. If there is none, userOpal is null, and
     * startup and tearDown skip their core user calls.
     */
    private val integrationSettings
        get() = userProfileManager.integrations.firstOrNull { it.type == IntegrationType.OPENPATH }

    /**
     * True only when a destination is selected and its access control list contains OPENPATH. A
     * null destination or a null list gives false, which makes startup tear the service down.
     */
    private val isEnabled
        get() = currentDestination?.accessControl?.contains(AccessControlSystemType.OPENPATH) == true

    /**
     * Last status model handed to _status, kept in step with each postValue.
     */
    @Volatile
    private var latestStatusModel: StatusModel? = StatusModel()

    /**
     * Reads the last posted value, including one not yet dispatched.
     */
    private val currentHasAccessStatus
        get() = latestStatusModel?.hasAccess == true

    /**
     * Checked together with supportsBle in initializeOpenpath: the core is refused only when both
     * features are missing.
     */
    private val supportsNfc
        get() = application.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

    private val supportsBle
        get() = application.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * This token is the value passed to switchUser on startup and to unprovision on tearDown.
     */
    private val userOpal
        get() = integrationSettings?.token

    /**
     * Set by startup before any core call and cleared by tearDown and onDestroy, so one start
     * sequence runs per enable cycle.
     */
    private var hasStarted = false

    /**
     * Becomes true as soon as init is requested, not when onInit arrives. Only onDestroy clears
     * it.
     */
    private var isInitialised = false

    /**
     * From API 31, Bluetooth access is split into scan, advertise and connect runtime permissions.
     * Older versions use BLUETOOTH_ADMIN.
     */
    override val blePermissions: List<String>
        get() =
            if (Build.VERSION.SDK_INT >= 31) {
                listOf(
                    BLUETOOTH_SCAN,
                    BLUETOOTH_ADVERTISE,
                    BLUETOOTH_CONNECT
                )
            } else {
                listOf(
                    BLUETOOTH_ADMIN
                )
            }

    /** Initializers **/
    init {
        // Set synchronously, unlike the later postValue calls, so status.value.data is non-null
        // from the start; updateStatusModel copies from latestStatusModel. LiveData requires
        // setValue on the main thread, so this class must be constructed there.
        _status.value = Resource.loading(StatusModel())

        Timber.tag(getTAG()).i("Openpath - Service repository initialisation")

        // Initialize Openpath
        initializeOpenpath()
    }

    /** Event handlers **/
    override fun onDestroy() {
        Timber.tag(getTAG()).d("Openpath - On destroy")

        // Cleared before destroy so a resume after this always re-initialises and starts again.
        isInitialised = false
        hasStarted = false
        // The flags above are reset first, so the next onResume calls init again, and its onInit
        // runs startup from the beginning.
        OpenpathMobileAccessCore.getInstance().destroy()
    }

    override fun onResume() {
        // Does nothing while already initialised. After onDestroy, it starts the full init, then
        // onInit, then startup sequence again.
        Timber.tag(getTAG()).d("Openpath - On resume")

        // Initialize Openpath if it is not initialised yet
        initializeOpenpath()
    }

    /** Actions **/
    override fun provision(setupMobileToken: String) {
        Timber.tag(getTAG()).i("Openpath - Request to provision credential")

        // hasAccess is not kept here: updateStatusModel copies it from this argument, so it takes
        // the StatusModel default until the items callbacks or later steps set it.
        updateStatusModel(StatusModel(isSyncing = true, shouldAutoProvision = false))

        // Sends the app's visible label together with the setup token. The result arrives in
        // onProvisionResponse.
        OpenpathMobileAccessCore.getInstance().provision(
            application
                .applicationInfo
                .loadLabel(application.packageManager)
                .toString(),
            setupMobileToken
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Timber.tag(getTAG()).i("Openpath - Request permissions")

        // Passes the activity's permission results to the core, which owns the permission
        // requests.
        OpenpathMobileAccessCore.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults)
    }

    override fun startup() {
        if (isEnabled) {
            Timber.tag(getTAG()).i("Openpath - Service is enabled. Starting service.")

            // hasStarted is set before any core call, so repeated startup calls (onInit, callers)
            // run this only once. tearDown and onDestroy clear it.
            if (userOpal != null && !hasStarted) {
                // In the auto-provision branch, no core call is made. The status only sets
                // shouldAutoProvision, and provisioning waits until a caller supplies a setup
                // token through provision.
                val hasAutoProvisioningEnabled = settingsManager.isOpenpathAutoProvisionEnabled()

                hasStarted = true

                // Ensure background services are enabled
                toggleBackgroundServices(true)

                if (hasAutoProvisioningEnabled) {
                    Timber.tag(getTAG()).i("Openpath - User have been previously unprovisioned. Request to provision user.")

                    // User have been unprovisioned, therefore we need to auto-provision
                    updateStatusModel(StatusModel(isSyncing = false, shouldAutoProvision = true))
                } else {
                    Timber.tag(getTAG()).i("Openpath - User have been previously provisioned. Request to sync user.")

                    updateStatusModel(StatusModel(isSyncing = true, shouldAutoProvision = false))

                    // User have been previously provisioned, therefore we need to switch user then sync
                    OpenpathMobileAccessCore.getInstance().switchUser(userOpal)
                }
            }
        } else {
            Timber.tag(getTAG()).i("Openpath - Service is not enabled")

            // Runs on every startup call while the destination lacks Openpath, including the
            // unprovision call whenever a token exists.
            tearDown()
        }
    }

    override fun tearDown() {
        Timber.tag(getTAG()).i("Openpath - Tear down service")

        // User have been previously provisioned, therefore we need to unprovision
        if (userOpal != null) {
            Timber.tag(getTAG()).i("Openpath - Unprovision user")

            // The unprovision result is not acted on; onUnprovisionResponse ignores it.
            OpenpathMobileAccessCore.getInstance().unprovision(userOpal)
        }

        // Stop background services
        toggleBackgroundServices(false)

        hasStarted = false

        // Resets every field to its StatusModel default, except isProvisioned, which
        // updateStatusModel recomputes from the core.
        updateStatusModel(StatusModel())
    }

    /** Openpath callbacks **/
    override fun onAudioDeviceStatusChanged(audioDeviceStatus: OpenpathAudioDeviceStatus?) {
        // Not handled.
    }

    override fun onBatteryOptimizationStatusChanged(batteryOptimizationDisabled: Boolean) {
        // Not handled.
    }

    override fun onBluetoothError(response: OpenpathResponse?) {
        Timber.tag(getTAG()).w("Openpath - Bluetooth error: ${response?.error?.message} (${response?.error?.code})")
    }

    override fun onBluetoothStatusChanged(status: OpenpathBluetoothStatus?) {
        val isBluetoothOn = status?.isBluetoothOn
        val isBluetoothRestarting = status?.isBluetoothRestarting

        Timber.tag(getTAG())
            .i(
                "Openpath - " +
                    "Bluetooth is ${if (isBluetoothOn == true) "on" else "off"}." +
                    (if (isBluetoothRestarting == true) " Bluetooth is restarting." else "")
            )

        // Both off and unknown (a null status) lead to a permission check, which adds "bluetooth"
        // when the adapter is off.
        if (isBluetoothOn != true) {
            checkPermissions()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onEvent(message: JSONObject?) {
        // Not handled.
    }

    override fun onFeedbackResponse(response: OpenpathResponse?) {
        // Not handled.
    }

    /**
     * The exception is caught and logged here, so a failure in startup is not thrown back into the
     * core's callback.
     */
    override fun onInit() {
        try {
            Timber.tag(getTAG()).i("Openpath - Service initialised")

            startup()
        } catch (e: Exception) {
            Timber.tag(getTAG()).e(e, "Openpath - Failed to initialise service")
        }
    }

    override fun onInternetStatusChanged(internetConnected: Boolean) {
        // Not handled.
    }

    override fun onItemsSet(
        openpathItems: ArrayList<OpenpathItem>?,
        orderingItems: ArrayList<OpenpathOrderingItem>?,
        cameras: ArrayList<OpenpathCamera>?,
    ) {
        // False for both a null list and an empty list; for example, one item gives true.
        val hasAccess = openpathItems?.isNotEmpty() == true

        // Only hasAccess is taken from the callback. isSyncing, shouldAutoProvision and
        // authorizationStatusTypesToAsk take StatusModel defaults, because updateStatusModel
        // copies every field from its argument.
        updateStatusModel(StatusModel(hasAccess = hasAccess))
    }

    override fun onItemsUpdated(openpathItems: ArrayList<OpenpathItem>?) {
        val hasAccess = openpathItems?.isNotEmpty() == true

        updateStatusModel(StatusModel(hasAccess = hasAccess))
    }

    override fun onItemStatesUpdated(itemState: OpenpathItemState?) {
        // Not handled.
    }

    override fun onItemUnlockRequest(itemId: String?, unlockType: Int, source: String?) {
        // Not handled.
    }

    override fun onLocationStatusChanged(locationStatus: OpenpathLocationStatus?) {
        if (locationStatus == null) {
            Timber.tag(getTAG()).d("Openpath - Location status change received but status is null.")

            return
        }

        Timber.tag(getTAG())
            .i(
                "Openpath - " +
                    "Location is ${if (locationStatus.isLocationOn) "on" else "off"}. " +
                    "Location permission ${if (locationStatus.hasLocationPermissions) "set" else "not set"}. " +
                    "Background location permission ${if (locationStatus.hasBackgroundLocationPermissions) "set" else "not set"}."
            )

        // If any one of location, foreground location permission or background location permission
        // is missing, the status is rebuilt with the outstanding types.
        if (!locationStatus.isLocationOn || !locationStatus.hasLocationPermissions || !locationStatus.hasBackgroundLocationPermissions) {
            checkPermissions()
        }
    }

    override fun onLockdownPlansSet(lockdownPlans: ArrayList<OpenpathLockdownPlan>?) {
        // Not handled.
    }

    override fun onNotificationActionClicked(action: String?) {
        // Not handled.
    }

    override fun onNotificationStatusChanged(notificationStatus: OpenpathNotificationStatus?) {
        // Not handled.
    }

    override fun onOverrideResponse(response: OpenpathRequestResponse?) {
        // Not handled.
    }

    override fun onProvisionResponse(response: OpenpathProvisionResponse) {
        if (response.hasError()) {
            Timber.tag(getTAG()).w("Openpath - Failed to provision with ${response.error.message} (${response.error.code})")

            // Keeps the last known hasAccess, stops syncing, and posts the status as an error
            // carrying the core's message.
            updateStatusModel(
                StatusModel(hasAccess = currentHasAccessStatus, isSyncing = false),
                errorMessage = response.error.message
            )
        } else {
            Timber.tag(getTAG()).i("Openpath - User provisioned. Request to switch user.")

            // Clearing the flag makes the next startup take the switch-user branch instead of
            // asking for provisioning again.
            settingsManager.saveOpenpathAutoProvision(false)

            // Switches to the newly provisioned user's opal, which continues the chain in
            // onSwitchUserResponse.
            OpenpathMobileAccessCore.getInstance().switchUser(response.user.opal)
        }
    }

    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {
        // Not handled.
    }

    override fun onRevertResponse(response: OpenpathRequestResponse?) {
        // Not handled.
    }

    override fun onSoundStatusChanged(soundStatus: OpenpathSoundStatus?) {
        // Not handled.
    }

    override fun onSwitchUserResponse(response: OpenpathSwitchUserResponse) {
        if (response.hasError()) {
            Timber.tag(getTAG()).w("Openpath - Failed to switch user with ${response.error.message} (${response.error.code})")

            updateStatusModel(
                StatusModel(hasAccess = currentHasAccessStatus, isSyncing = false),
                errorMessage = response.error.message
            )
        } else {
            // Keeps hasAccess and marks syncing; syncUser reports back in onSyncUserResponse.
            updateStatusModel(StatusModel(hasAccess = currentHasAccessStatus, isSyncing = true))

            Timber.tag(getTAG()).i("Openpath - Switched to user. Request to sync user.")

            OpenpathMobileAccessCore.getInstance().syncUser()
        }
    }

    override fun onSyncUserResponse(response: OpenpathSyncUserResponse) {
        if (response.hasError()) {
            Timber.tag(getTAG()).w("Openpath - Failed to sync user with ${response.error.message} (${response.error.code})")

            updateStatusModel(
                StatusModel(hasAccess = currentHasAccessStatus, isSyncing = false),
                errorMessage = response.error.message
            )
        } else {
            Timber.tag(getTAG()).i("Openpath - User synced.")

            // A successful sync ends in checkPermissions, which posts the final status with
            // isSyncing set to false.
            checkPermissions()
        }
    }

    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {
        // Not handled.
    }

    override fun onUnlockResponse(response: OpenpathRequestResponse?) {
        // The tracking path runs only when the response, the current destination and the local
        // profile are all present. Success is tracked as statusCode == 200, so for example a 403
        // response is logged as successful but tracked with false.
        if (response != null) {
            Timber.tag(getTAG()).i("Openpath - Unlock reader '${response.itemId}' was successful")

            currentDestination?.run destination@{
                userProfileManager
                    .localProfile()
                    ?.run {
                        fenrotraTracker.trackOpenpathAccessPass(
                            this.uuid,
                            this@destination.uuid,
                            response.statusCode == 200,
                            null,
                            FenrotraOpeningType.TAP,
                            response.itemId.toString()
                        )

                        // Returns from onUnlockResponse itself, because run is inline, so the
                        // warning below is skipped. It is reached only when one of the three
                        // values is missing.
                        return
                    }
            }
        }

        Timber.tag(getTAG()).w("Openpath - Unlock reader failed with: $response")
    }

    override fun onUnprovisionResponse(response: OpenpathUnprovisionResponse?) {
        // Not handled.
    }

    override fun onUserSettingsSet(userSettings: OpenpathUserSettings?) {
        // Not handled.
    }

    /** Helpers **/
    private fun checkPermissions() {
        // Collects every authorization type whose status is negative, except microphone. A null
        // status list from the core gives an empty list.
        val remainingPermissionsToBeChecked =
            OpenpathMobileAccessCore.getInstance()
                .authorizationStatuses
                ?.mapNotNull { authorisationStatus ->
                    if (authorisationStatus.status < 0 && authorisationStatus.type != "microphone") {
                        authorisationStatus.type
                    } else {
                        null
                    }
                }
                ?.toMutableList()
                ?: mutableListOf()

        if (!bleEnabled) {
            // Added when Bluetooth is off or the device has no Bluetooth adapter.
            remainingPermissionsToBeChecked += "bluetooth"
        }

        if (remainingPermissionsToBeChecked.isEmpty()) {
            Timber.tag(getTAG()).i("Openpath - All required permissions are granted and settings are turned on.")
        } else {
            // distinct removes duplicates; for example, if the core also reports "bluetooth" while
            // the adapter is off, the type appears once.
            Timber.tag(getTAG()).i("Openpath - Following permissions are required and/or settings are turned off: ${remainingPermissionsToBeChecked.distinct()}")
        }

        // shouldAutoProvision is carried over from the last model, so a pending auto-provision
        // prompt survives the permission refresh.
        updateStatusModel(
            StatusModel(
                hasAccess = currentHasAccessStatus,
                isSyncing = false,
                shouldAutoProvision = latestStatusModel?.shouldAutoProvision ?: false,
                authorizationStatusTypesToAsk = remainingPermissionsToBeChecked.distinct()
            )
        )
    }

    private fun initializeOpenpath() {
        // Keeps init to one call per lifecycle; only onDestroy clears this flag.
        if (isInitialised) {
            return
        }

        if (!supportsBle && !supportsNfc) {
            Timber.tag(getTAG()).i("Openpath - Service can not be used due to no hardware support")

            // This path bypasses updateStatusModel and posts a fresh default model as an error.
            // isInitialised stays false, so every onResume repeats this check and posts again.
            latestStatusModel = StatusModel()
            _status.postValue(Resource.error(OpenpathNoHardwareException(), StatusModel()))
        } else {
            Timber.tag(getTAG()).i("Openpath - Initialise mobile access provider")

            // Set before init, so a resume during initialisation does not start a second init.
            isInitialised = true

            // Ensure background services are enabled
            toggleBackgroundServices(true)

            // Start Openpath mobile access core
            OpenpathMobileAccessCore.getInstance().init(application, this)
        }
    }

    /**
     * Turns the core's three manifest components on or off by class name. DONT_KILL_APP applies
     * the change without stopping the app's process.
     */
    private fun toggleBackgroundServices(isEnabled: Boolean) {
        Timber.tag(getTAG()).i("Openpath - ${if (isEnabled) "Enable" else "Disable"} background services.")

        val services = listOf(
            "com.openpath.mobileaccesscore.OpenpathForegroundService",
            "com.openpath.mobileaccesscore.OpenpathBroadcastReceiver",
            "com.openpath.mobileaccesscore.OpenpathAlarmReceiver"
        )
        val componentEnableStatus = if (isEnabled) COMPONENT_ENABLED_STATE_ENABLED else COMPONENT_ENABLED_STATE_DISABLED

        services.forEach {
            application
                .packageManager
                .setComponentEnabledSetting(
                    ComponentName(application, it),
                    componentEnableStatus,
                    PackageManager.DONT_KILL_APP
                )
        }
    }

    /**
     * Merges the argument into latestStatusModel. Every field except isProvisioned is taken from
     * the argument; isProvisioned is true whenever the core currently holds a user opal.
     */
    private fun updateStatusModel(statusModel: StatusModel, errorMessage: String? = null) {
        // postValue hands the value to the main thread later, so the last posted model is read
        // from latestStatusModel instead of status.value.
        val currentStatusModel = latestStatusModel
        val updatedStatusModel = currentStatusModel?.copy(
            hasAccess = statusModel.hasAccess,
            isProvisioned = OpenpathMobileAccessCore.getInstance().userOpal != null,
            isSyncing = statusModel.isSyncing,
            shouldAutoProvision = statusModel.shouldAutoProvision,
            authorizationStatusTypesToAsk = statusModel.authorizationStatusTypesToAsk
        )

        latestStatusModel = updatedStatusModel

        Timber.tag(getTAG()).v("Openpath - Notify state change: $updatedStatusModel")

        // A non-null message posts an error Resource that still carries the updated model, so
        // observers keep the current flags even when a step fails.
        if (errorMessage != null) {
            _status.postValue(Resource.error(OpenpathException(errorMessage), updatedStatusModel))
        } else {
            _status.postValue(Resource.success(updatedStatusModel))
        }
    }
}
