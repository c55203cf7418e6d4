/*
 * Wraps one MobileAccess SDK object for the application. Construction posts a loading status with
 * no flags and runs startup, which refreshes the credentials only when the current destination
 * lists Gallagher access control. updateCredentials starts or stops scanning, then posts a success
 * status that combines the deviceStatus flags, SCANNING and the credentials. provision forwards
 * the SDK's registration events to its callback and refreshes on completion, and
 * requestSecondFactorAuthentication answers a pending step. tearDown deletes the credentials and
 * posts a status without them.
 */
package com.fenrotra.equiemandroid.gallagher.repository

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.gallagher.exception.GallagherException
import com.fenrotra.equiemandroid.gallagher.exception.GallagherSecondFactorRequiredException
import com.fenrotra.equiemandroid.gallagher.model.GallagherSecondFactorAuthenticationType
import com.fenrotra.equiemandroid.gallagher.model.GallagherStatusOption
import com.fenrotra.equiemandroid.gallagher.model.StatusModel
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.mellarel.security.mobileaccess.MobileAccess
import com.mellarel.security.mobileaccess.MobileCredential
import timber.log.Timber
import java.util.EnumSet

/**
 * Keeps the Gallagher mobile credentials of this device: registers them from invitations, lists
 * them with the device's state and scans for readers while the current site has Gallagher.
 */
class GallagherServiceRepositoryImpl(
    private val application: Application,
    private val userDestinationService: UserDestinationService,
    userProfileService: UserProfileService,
    fenrotraTracker: FenrotraTracker
) : GallagherServiceRepository {

    /**
     * One SDK instance per repository; every credential, scanning and registration call goes
     * through it.
     */
    private val mobileAccess = MobileAccess(application)

    /**
     * Exposed read-only through getStatus. It is written with value, which LiveData allows only on
     * the main thread.
     */
    private val _status = MutableLiveData<Resource<StatusModel>>()

    /**
     * False when there is no current destination or it has no access control list, since the
     * chained lookup then yields null, and null == true is false.
     */
    private val isEnabled: Boolean
        get() = userDestinationService.currentDestination?.accessControl?.contains(AccessControlSystemType.GALLAGHER) == true

    /**
     * NFC support here means host card emulation, not just any NFC hardware.
     */
    private val supportsNfc: Boolean
        get() = application.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

    private val supportsBle: Boolean
        get() = application.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    init {
        // Starts as loading with no flags, so observers have a status before startup runs; when
        // the service is disabled, startup leaves it like this.
        _status.value = Resource.loading(StatusModel(EnumSet.noneOf(GallagherStatusOption::class.java)))
        startup()
    }

    override fun getStatus(): LiveData<Resource<StatusModel>> = _status

    /**
     * Android 12 (API 31, S) and later use the separate BLUETOOTH_SCAN and BLUETOOTH_CONNECT
     * runtime permissions; earlier versions use BLUETOOTH_ADMIN.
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

    override fun provision(inviteUrl: String, callback: (isLoading: Boolean, exception: GallagherException?) -> Unit) {
        Timber.tag(getTAG()).i("Gallagher - Register credential from invitation")
        // Loading is reported before the SDK is called, so progress shows even if the SDK answers
        // at once.
        callback(true, null)
        mobileAccess.registerCredential(inviteUrl, object : MobileAccess.RegistrationListener {
            override fun onSecondFactorRequired(type: MobileAccess.SecondFactorType) {
                // Loading stays true because registration now waits for
                // requestSecondFactorAuthentication. The SDK's factor type is not passed on.
                callback(true, GallagherSecondFactorRequiredException())
            }

            override fun onRegistrationCompleted(credential: MobileCredential) {
                Timber.tag(getTAG()).i("Gallagher - Credential ${credential.id} registered")
                // Reported first, so a screen has left its in-progress state when the credential shows.
                callback(false, null)
                updateCredentials()
            }

            override fun onRegistrationFailed(reason: String) {
                Timber.tag(getTAG()).w("Gallagher - Registration failed: $reason")
                // The SDK's reason string becomes the exception message.
                callback(false, GallagherException(reason))
            }
        })
    }

    override fun requestSecondFactorAuthentication(authenticationType: GallagherSecondFactorAuthenticationType?) {
        // Maps by constant name, so MobileAccess.SecondFactorType must have FINGERPRINT and
        // PASSCODE under the same names, or valueOf throws IllegalArgumentException. Null goes
        // through unchanged.
        mobileAccess.authenticateSecondFactor(authenticationType?.let { MobileAccess.SecondFactorType.valueOf(it.name) })
    }

    /**
     * Lists the credentials with the device's state, scanning while there is one to open with.
     */
    override fun updateCredentials() {
        val credentials = mobileAccess.mobileCredentials
        // Scans only with at least one credential and NFC or BLE support. For example, a device
        // with both radios but no credentials stops scanning.
        if (credentials.isNotEmpty() && (supportsNfc || supportsBle)) mobileAccess.startScanning() else mobileAccess.stopScanning()
        val flags = deviceStatus()
        // SCANNING follows the SDK's own isScanning after that call, not the decision above.
        if (mobileAccess.isScanning) flags.add(GallagherStatusOption.SCANNING)
        _status.value = Resource.success(StatusModel(flags, credentials))
    }

    override fun startup() {
        // When Gallagher is off for the current site, scanning stops and the status is left
        // unchanged.
        if (isEnabled) {
            Timber.tag(getTAG()).i("Gallagher - Service is enabled. Starting service.")
            updateCredentials()
        } else {
            mobileAccess.stopScanning()
        }
    }

    /**
     * Stops scanning and removes every credential of this device.
     */
    override fun tearDown() {
        Timber.tag(getTAG()).i("Gallagher - Tear down service")
        mobileAccess.stopScanning()
        // Reads the credential list once and deletes each credential; the status posted next is
        // built from the device flags alone.
        mobileAccess.mobileCredentials.forEach(mobileAccess::deleteMobileCredential)
        _status.value = Resource.success(StatusModel(deviceStatus()))
    }

    /**
     * Builds the flags from scratch on each call. For example, on API 31 with BLE support,
     * Bluetooth on, BLUETOOTH_SCAN granted and BLUETOOTH_CONNECT denied, the result includes
     * HAS_NO_BLE_PERMISSION, because every BLE permission must be granted.
     */
    private fun deviceStatus(): EnumSet<GallagherStatusOption> {
        val flags = EnumSet.noneOf(GallagherStatusOption::class.java)
        if (!supportsNfc) {
            flags.add(GallagherStatusOption.NO_NFC_SUPPORT)
        } else if (NfcAdapter.getDefaultAdapter(application)?.isEnabled != true) {
            flags.add(GallagherStatusOption.NFC_DISABLED)
        }
        // Without BLE support, neither BLE_DISABLED nor the BLE permission flag is set.
        if (!supportsBle) {
            flags.add(GallagherStatusOption.NO_BLE_SUPPORT)
        } else {
            val bluetoothManager = application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (bluetoothManager.adapter?.isEnabled != true) flags.add(GallagherStatusOption.BLE_DISABLED)
            if (!getBlePermissions().all(::isGranted)) flags.add(GallagherStatusOption.HAS_NO_BLE_PERMISSION)
        }
        // Unlike BLE, one of the two location permissions is enough: the flag is set only when
        // neither coarse nor fine location is granted.
        if (getForegroundLocationPermissions().none(::isGranted)) flags.add(GallagherStatusOption.HAS_NO_FOREGROUND_LOCATION_PERMISSION)
        if (!isGranted(getBackgroundLocationPermission())) flags.add(GallagherStatusOption.HAS_NO_BACKGROUND_LOCATION_PERMISSION)
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as off whenever the GPS provider is disabled, whatever the other
        // providers' state.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) flags.add(GallagherStatusOption.LOCATION_DISABLED)
        return flags
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
}
