/*
 * Keeps a single status LiveData. It is set to loading with STARTING at construction, then
 * replaced by each loadKeys run or failed endpoint transaction. loadKeys gathers the device flags
 * for NFC, BLE, location and permissions, and starts Origo. It then lists the mobile keys and
 * switches card emulation and the daily worker on or off, depending on whether a key exists and
 * host card emulation is supported. updateEndpoint either refreshes the endpoint, whose
 * transaction callbacks lead back to loadKeys or to an error status, or unregisters it when the
 * current site has no HID. The class is its own progress callback and HCE listener, so reader
 * sessions are reported here.
 */
package com.fenrotra.equiemandroid.hid.repository

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import com.fenrotra.equiemandroid.hid.model.HiDStatusModel
import com.fenrotra.equiemandroid.hid.model.HiDStatusOption
import com.fenrotra.equiemandroid.hid.workers.enqueueDailyWork
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlProtocolType
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.FenrotraOpeningType
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.hce.OrigoHceConnectionListener
import timber.log.Timber
import java.util.EnumSet

/**
 * Keeps the HiD endpoint of the current site: lists its keys with the device's state, refreshes
 * them, lets readers open with them over NFC and reports each opening.
 */
class HiDRepositoryImpl(
    private val context: Context,
    private val initializer: HiDInitializer,
    private val userProfileService: UserProfileService,
    private val userDestinationService: UserDestinationService,
    private val fenrotraTracker: FenrotraTracker
) : HiDRepository, OrigoMobileKeysProgressCallback, OrigoHceConnectionListener {

    /**
     * Written through value, not postValue, so loadKeys and the failure callback must run on the
     * main thread.
     */
    private val _status = MutableLiveData<Resource<HiDStatusModel>>()
    override val status: LiveData<Resource<HiDStatusModel>>
        get() = _status

    /**
     * Checks for host card emulation rather than NFC alone; a device with NFC but no HCE counts as
     * unsupported.
     */
    override val supportsNfc: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

    override val supportsBle: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * A null adapter, as on a device without NFC, reads as disabled.
     */
    override val nfcEnabled: Boolean
        get() = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    /**
     * A null Bluetooth adapter reads as disabled.
     */
    override val bleEnabled: Boolean
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.isEnabled == true

    /**
     * From Android 12 (S), Bluetooth needs the runtime scan, advertise and connect permissions;
     * earlier versions list only BLUETOOTH_ADMIN.
     */
    override val blePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.BLUETOOTH_ADMIN)
        }

    override val foregroundLocationPermissions: List<String>
        get() = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    override val backgroundLocationPermission: String
        get() = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    /**
     * True only when the current destination lists HID among its access control systems; a missing
     * destination or missing accessControl list reads as false.
     */
    private val isEnabled: Boolean
        get() = userDestinationService.currentDestination?.accessControl?.contains(AccessControlSystemType.HID) == true

    init {
        // Observers see a pending state before any key list exists; when HID is on here, loadKeys
        // replaces it right away.
        _status.value = Resource.loading(HiDStatusModel(EnumSet.of(HiDStatusOption.STARTING)))
        if (isEnabled) loadKeys()
    }

    override fun onRegistrationCompleted() {
        Timber.tag(getTAG()).i("HiD - Registration completed, listing keys")
        // Relists so that the new endpoint's keys and setup flag reach status.
        loadKeys()
    }

    /**
     * With HiD at the current site, fetches what the issuer holds for this endpoint; without it
     * (another site, or logged out), stops scanning and removes the endpoint with its keys.
     */
    override fun updateEndpoint() {
        if (isEnabled) {
            initializer.initializeOrigo()
            val mobileKeys = initializer.mobileKeysFactory.getMobileKeys()
            // Without a finished setup there is nothing to update, so loadKeys still publishes the
            // device flags and an empty key list. With a finished setup, endpointUpdate reports
            // back through the transaction callbacks below.
            if (mobileKeys.isEndpointSetupComplete) mobileKeys.endpointUpdate(this) else loadKeys()
        } else if (initializer.isInitialized()) {
            Timber.tag(getTAG()).i("HiD - Not offered here, removing the endpoint")
            // Card emulation stops before unregistering, so readers cannot open sessions with keys
            // that are being removed. unregisterEndpoint reports through the same callbacks, so a
            // completion runs loadKeys again.
            initializer.mobileKeysFactory.getOrigiReaderConnectionController().disableHce()
            val mobileKeys = initializer.mobileKeysFactory.getMobileKeys()
            if (mobileKeys.isEndpointSetupComplete) mobileKeys.unregisterEndpoint(this)
        }
    }

    override fun handleMobileKeysTransactionCompleted() {
        // Both endpointUpdate and unregisterEndpoint end here on success; relisting publishes the
        // outcome.
        loadKeys()
    }

    override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
        Timber.tag(getTAG()).w(exception, "HiD - Endpoint transaction failed: ${exception?.errorCode}")
        // Keeps the last data next to the error so the screen can still show the known keys. A
        // null exception is replaced so that Resource.error gets a throwable here.
        _status.value = Resource.error(
            exception ?: IllegalStateException("HiD endpoint transaction failed"),
            _status.value?.data
        )
    }

    override fun handleMobileKeysTransactionProgress(progressEvent: OrigoProgressEvent?) {
        Timber.tag(getTAG()).i("HiD - Mobile Keys Transaction with event '${progressEvent?.progressType()}'")
    }

    /**
     * A reader has opened a session with one of the keys: the door was reached over NFC.
     */
    override fun onHceSessionOpened() {
        // Without a current site or a local profile the opening is not tracked; the session itself
        // is unaffected.
        val siteId = userDestinationService.currentDestination?.uuid ?: return
        val userId = userProfileService.localProfile()?.uuid ?: return
        // Each opened session is recorded as one successful NFC tap opening for this user and
        // site.
        fenrotraTracker.trackHiDAccessPass(userId, siteId, true, AccessControlProtocolType.NFC, FenrotraOpeningType.TAP)
    }

    override fun onHceSessionClosed(reason: Int) {
        Timber.tag(getTAG()).i("HiD - Reader session closed ($reason)")
    }

    override fun onHceSessionInfo(info: OrigoReaderConnectionInfoType?) {
        Timber.tag(getTAG()).d("HiD - Reader session info $info")
    }

    /**
     * Lists the endpoint's keys with the device's state, and scans (and refreshes daily) while
     * there is a key to open with.
     */
    private fun loadKeys() {
        // The flags from deviceStatus gain DEVICE_SETUP_COMPLETED below and go into the model as
        // they are.
        val flags = deviceStatus()
        initializer.initializeOrigo()
        val mobileKeys = initializer.mobileKeysFactory.getMobileKeys()
        if (mobileKeys.isEndpointSetupComplete) flags.add(HiDStatusOption.DEVICE_SETUP_COMPLETED)
        // Null SDK fields become empty strings, so the model holds no null card numbers, URLs or
        // labels; avatarAccessToken stays nullable.
        val keys = mobileKeys.listMobileKeys().map {
            HiDMobileKey(
                identifier = it.identifier.value(),
                cardNumber = it.cardNumber ?: "",
                configurationURL = it.configurationURL ?: "",
                label = it.label ?: "",
                avatarAccessToken = it.additionalMetadata?.accessToken,
                isActivated = it.isActivated
            )
        }
        val controller = initializer.mobileKeysFactory.getOrigiReaderConnectionController()
        // Card emulation and the daily refresh run only when a key exists and HCE is supported.
        // Otherwise both are stopped, so losing the last key also cancels the worker.
        if (keys.isNotEmpty() && supportsNfc) {
            controller.setHceConnectionListener(this)
            controller.enableHce()
            enqueueDailyWork(context)
        } else {
            controller.disableHce()
            WorkManager.getInstance(context).cancelUniqueWork("HID_STATUS_UPDATE_WORKER")
        }
        // The result is success even when flags such as missing permissions block use; the screen
        // reads the flags to tell.
        _status.value = Resource.success(HiDStatusModel(flags, keys))
    }

    private fun deviceStatus(): EnumSet<HiDStatusOption> {
        val flags = EnumSet.noneOf(HiDStatusOption::class.java)
        // For NFC, a missing feature gives only NO_NFC_SUPPORT; the enabled state is checked only
        // when HCE exists.
        if (!supportsNfc) flags.add(HiDStatusOption.NO_NFC_SUPPORT) else if (!nfcEnabled) flags.add(HiDStatusOption.NFC_DISABLED)
        // The same rule applies to BLE: for example, a phone without BLE gets NO_BLE_SUPPORT but
        // never BLE_DISABLED or HAS_NO_BLE_PERMISSION.
        if (!supportsBle) flags.add(HiDStatusOption.NO_BLE_SUPPORT) else {
            if (!bleEnabled) flags.add(HiDStatusOption.BLE_DISABLED)
            // Every Bluetooth permission of this API level must be granted; a single missing one
            // sets the flag.
            if (!blePermissions.all(::isGranted)) flags.add(HiDStatusOption.HAS_NO_BLE_PERMISSION)
        }
        // Foreground location counts as granted when either the coarse or the fine permission is
        // granted.
        if (foregroundLocationPermissions.none(::isGranted)) flags.add(HiDStatusOption.HAS_NO_FOREGROUND_LOCATION_PERMISSION)
        // Before Android 10 (Q) there is no separate background permission, so any foreground
        // location grant counts; from Q on, only ACCESS_BACKGROUND_LOCATION counts.
        val hasBackgroundLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) isGranted(backgroundLocationPermission) else foregroundLocationPermissions.any(::isGranted)
        if (!hasBackgroundLocation) flags.add(HiDStatusOption.HAS_NO_BACKGROUND_LOCATION_PERMISSION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with just the network provider on still
        // gets LOCATION_DISABLED.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) flags.add(HiDStatusOption.LOCATION_DISABLED)
        return flags
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
