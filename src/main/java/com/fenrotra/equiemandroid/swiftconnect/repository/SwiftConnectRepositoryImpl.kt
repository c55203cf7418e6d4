/*
 * Connects an access-control SDK client for the current destination and turns its mobile keys into
 * a status stream for the UI. The constructor and updateEndpoint run initializeSwiftConnect, which
 * builds and connects the client and then calls loadCredentials. loadCredentials rebuilds the key
 * list, refreshes the permission and hardware flags in statusMask, posts status, starts a
 * background metadata fetch and restarts scanning and the daily work. provision,
 * refreshCredentials and the SDK callbacks feed back into that same path. The client, the key list
 * and statusMask are shared mutable state, read and written from SDK callbacks, main-thread
 * coroutines and public calls.
 */
package com.fenrotra.equiemandroid.swiftconnect.repository

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager

import com.fenrotra.equiemandroid.hid.model.HiDStatusOption
import com.fenrotra.equiemandroid.hid.repository.HiDKeyExtraDataApi
import com.fenrotra.equiemandroid.hid.repository.HiDKeyMetaData
import com.fenrotra.equiemandroid.hid.repository.HiDMobileKey
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.swiftconnect.model.SwiftConnectStatusModel
import com.fenrotra.equiemandroid.swiftconnect.workers.enqueueSwiftConnectDailyWork
import com.fenrotra.equiemandroid.util.accessControlForegroundNotification
import com.selbevia.origo.api.OrigoProgressEvent
import com.ixbenia.sdk.SwiftConnectCallbacks
import com.ixbenia.sdk.SwiftConnectClientCallback
import com.ixbenia.sdk.SwiftConnectConnectionCallbacks
import com.ixbenia.sdk.SwiftConnectRefreshCallbacks
import com.ixbenia.sdk.connector.SwiftConnectLifecycleClient
import com.ixbenia.sdk.connector.IxbeNiaClient

import java.net.URI
import java.util.EnumSet

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Manages the SwiftConnect client: initialises it from the SwiftConnect integration settings,
 * provisions and refreshes credentials, loads their metadata and starts/stops scanning.
 *
 * The [SwiftConnectStatusModel] is returned as a [LiveData] for the UI to react to.
 */
class SwiftConnectRepositoryImpl(
    private val context: Context,
    private val profileService: UserProfileService,
    private val userDestinationManager: UserDestinationService,
    private val userProfileManager: UserProfileService,
) : SwiftConnectRepository, SwiftConnectClientCallback, SwiftConnectCallbacks {

    /**
     * Guards every use of the lateinit client. It is set true only after connect returns and set
     * false again after disconnect in updateEndpoint or tearDown.
     */
    private var clientInitialized = false
    private val repositoryScope = MainScope() + CoroutineName("SwiftConnectRepository")
    /**
     * lateinit, so refreshCredentials or any scanning call made before initializeSwiftConnect
     * succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var swiftConnectClient: IxbeNiaClient

    /**
     * Holds at most one pending provisioning result. A second provision call overwrites the first
     * one's callback, so onIxbeNiaError can only report to the latest caller.
     */
    private var provisioningCallback: ((isSuccess: Boolean, e: RuntimeException?) -> Unit)? = null

    /**
     * Mutated in place by add and remove, and the same set object is handed to each new
     * SwiftConnectStatusModel. Only its status field is copied into the posted value.
     */
    private var statusMask: EnumSet<HiDStatusOption> = EnumSet.of(HiDStatusOption.STARTING)
    private val _status = MutableLiveData<Resource<SwiftConnectStatusModel>>()
    override val status: LiveData<Resource<SwiftConnectStatusModel>>
        get() = _status
    /**
     * Always replaced as a whole list and never changed in place. loadCredentialsMetadata relies
     * on this when it compares references.
     */
    private var credentials: List<HiDMobileKey> = emptyList()

    @RequiresApi(Build.VERSION_CODES.Q)
    override val backgroundLocationPermission = android.Manifest.permission.ACCESS_BACKGROUND_LOCATION

    /**
     * Below Q there is no separate background permission, so the check counts as granted there.
     * The || short-circuits, so the Q-only constant is never checked on older versions.
     */
    private val areBackgroundLocationPermissionEnabled: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, backgroundLocationPermission) == PackageManager.PERMISSION_GRANTED

    /**
     * On Q and above this returns both coarse and fine location. Below Q it returns only coarse.
     */
    override val foregroundLocationPermissions: List<String>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                listOf(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }

    /**
     * On S and above the three runtime Bluetooth permissions are needed. Below S only
     * BLUETOOTH_ADMIN is listed.
     */
    override val blePermissions: List<String>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                listOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                listOf(Manifest.permission.BLUETOOTH_ADMIN)
            }
        }

    /**
     * Read only on the BLE branch of checkPermissionStatus, which is reached only when supportsBle
     * is true.
     */
    override val bleEnabled: Boolean
        get() {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            return bluetoothManager.adapter.isEnabled
        }

    override val nfcEnabled: Boolean
        get() {
            val adapter = NfcAdapter.getDefaultAdapter(context)
            // A device without an NFC adapter gets null here, so the result is false.
            return adapter?.isEnabled == true
        }

    override val supportsBle: Boolean
        get() {
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        }

    override val supportsNfc: Boolean
        get() {
            // Checks host card emulation rather than plain NFC, so a device with an NFC reader but
            // no HCE counts as unsupported and falls to the BLE path.
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
        }

    /**
     * Every listed permission must be granted. For example, on S and above, a missing
     * BLUETOOTH_ADVERTISE alone sets HAS_NO_BLE_PERMISSION.
     */
    private val areBluetoothPermissionsEnabled: Boolean
        get() {
            return blePermissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }

    /**
     * Any single grant is enough. On Q and above, coarse location without fine location still
     * clears HAS_NO_FOREGROUND_LOCATION_PERMISSION.
     */
    private val areForegroundLocationPermissionsEnabled: Boolean
        get() {
            return if (foregroundLocationPermissions.isNotEmpty()) {
                foregroundLocationPermissions.any {
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }
            } else {
                false
            }
        }

    init {
        // Uses setValue rather than postValue, so the value exists synchronously.
        // updateStatusModel copies from _status.value and would produce null data without it.
        _status.value = Resource.loading(SwiftConnectStatusModel(statusMask))
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - initialize Client called")

        // When the destination has no SWIFTCONNECT access control, nothing else runs and the
        // status stays loading with STARTING set.
        if (isEnabled()) {
            if (!supportsBle && !supportsNfc) {
                if (Timber.treeCount != 0) {
                    Timber.tag(TAG)
                        .i("SwiftConnnect - Service repository initialisation failed. No hardware support.")
                }
                // Unlike initializeSwiftConnect's no-hardware branch, this one leaves STARTING in
                // the mask.
                updateStatusModel(SwiftConnectStatusModel(statusMask))
            } else {
                initializeSwiftConnect()
            }
        }
    }

    override fun provision(
        token: String,
        callback: (isSuccess: Boolean, e: RuntimeException?) -> Unit,
    ) {
        // This is kept so onIxbeNiaError can also report failure. Each path nulls it after
        // invoking, so the callback fires at most once per result.
        provisioningCallback = callback

        // This is a no-op if the client already exists. On a first run it connects and loads
        // credentials synchronously before the checks below.
        initializeSwiftConnect()
        if (!clientInitialized) {
            callback.invoke(false, RuntimeException("Client not initialised / supported"))
            provisioningCallback = null
        } else {
            val credentials = swiftConnectClient.credentials
            // A null credentials object and an empty key list both lead to creating credentials
            // with the token.
            if (credentials?.listMobileKeys().isNullOrEmpty()) {
                swiftConnectClient.createCredentials(token, object : SwiftConnectConnectionCallbacks {
                    override fun onError(message: String) {
                        if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - Create Credentials - OnError")
                        callback.invoke(false, RuntimeException(message))
                        provisioningCallback = null
                    }

                    override fun onSuccess() {
                        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Create Credentials - OnSuccess")
                        callback.invoke(true, null)
                        provisioningCallback = null
                        // postDelayed takes milliseconds, so the refresh runs on the main thread
                        // ten seconds after success. It then reloads keys through
                        // onRefreshSuccess.
                        Handler(Looper.getMainLooper()).postDelayed({ refreshCredentials() }, 10000)
                    }

                    override fun onTransactionProgress(progressEvent: OrigoProgressEvent?) {
                    }
                })
            } else {
                // The device already holds keys, so the token goes unused and success is reported
                // immediately.
                callback.invoke(true, null)
                provisioningCallback = null
            }
        }
    }

    /**
     * Call this when the destination or profile changes. With SwiftConnect enabled it builds the
     * client if needed and refreshes keys.
     */
    override fun updateEndpoint() {
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Update endpoint called")
        if (isEnabled()) {
            initializeSwiftConnect()

            //Refresh credentials if client is initialized
            if (clientInitialized) {
                refreshCredentials()
            }
        } else if (clientInitialized) {
            // This disconnects and clears clientInitialized, so a later updateEndpoint with
            // SwiftConnect enabled builds a new client.
            swiftConnectClient.stopScanning()
            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Calling disconnect")
            swiftConnectClient.disconnect()
            clientInitialized = false
        }
    }

    /**
     * Acts only while the destination still has SWIFTCONNECT enabled and a client exists.
     * Otherwise it does nothing.
     */
    override fun tearDown() {
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - teardown")
        if (isEnabled()) {
            if (clientInitialized) {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Calling stop scanning")
                swiftConnectClient.stopScanning()
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Calling disconnect")
                swiftConnectClient.disconnect()
                clientInitialized = false
            }
        }
    }

    /**
     * A null current destination makes both checks false, so the result is false.
     */
    private fun isEnabled(): Boolean {
        return userDestinationManager.currentDestination?.hasAccessControl() == true &&
                userDestinationManager.currentDestination?.accessControl.orEmpty()
                    .contains(AccessControlSystemType.SWIFTCONNECT)
    }

    private fun getIntegrationSettings(): Integration? {
        // If several SWIFTCONNECT integrations exist, only the first is used.
        return userProfileManager.integrations.firstOrNull { it.type == IntegrationType.SWIFTCONNECT }
    }

    private fun initializeSwiftConnect() {
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Initialize Called")

        // This early return makes repeated calls from init, provision and updateEndpoint cheap. It
        // also stops a second client from being built over the first.
        if (clientInitialized) {
            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Already initialized, returning early")
            return
        } else if (!supportsBle && !supportsNfc) {
            if (Timber.treeCount != 0) {
                Timber.tag(TAG)
                    .i("SwiftConnnect - Service can not be used due to no hardware support")
            }

            // Setup cannot progress on this device, so STARTING is cleared and the status is
            // posted.
            statusMask.remove(HiDStatusOption.STARTING)
            updateStatusModel(SwiftConnectStatusModel(statusMask))
        } else {

            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Calling \"connect\"")
            val integrationSettings = getIntegrationSettings()
            // Without settings, clientInitialized stays false. provision then reports "Client not
            // initialised / supported".
            if (integrationSettings == null) {
                if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - Initialize failed with missing Integration Settings")
                statusMask.remove(HiDStatusOption.STARTING)
                updateStatusModel(SwiftConnectStatusModel(statusMask))
                return
            }

            // Strip the scheme from the base URL
            val configUrl =
                integrationSettings.baseUrl!!.replace(
                    "${URI(integrationSettings.baseUrl).scheme}://",
                    ""
                )
            // Either ID may be null when swiftConnectHidSettings is absent. The null values are
            // passed to the client constructor as they are.
            val applicationID = integrationSettings.swiftConnectHidSettings?.applicationId
            val origoId = integrationSettings.swiftConnectHidSettings?.hidOrigoId
            if (Timber.treeCount != 0) {
                Timber.tag(TAG)
                    .i("SwiftConnect - Initializing client with baseurl: $configUrl, applicationID: $applicationID" + "origoID: $origoId")
            }
            // The client is tied to the process lifecycle. This repository is passed in as its
            // callback receiver.
            swiftConnectClient = SwiftConnectLifecycleClient(ProcessLifecycleOwner.get(), context,
                this, configUrl, applicationID, origoId, context.packageName)

            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Client Initialised ")

            // Read before and after connect only for logging. Neither result changes the flow.
            val isEndpointSetupCompleted = swiftConnectClient.isEndpointSetupCompleted()
            if (!isEndpointSetupCompleted) {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Endpoint Setup incomplete ")
            } else {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Endpoint setup complete")
            }

            // connect reports its outcome through onConnectSuccess and onConnectError, which only
            // log. The code below does not wait for them.
            swiftConnectClient.connect (this)

            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Connect Called")

            val isEndpointSetupCompletedAfterConnect = swiftConnectClient.isEndpointSetupCompleted()
            if (!isEndpointSetupCompletedAfterConnect) {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Endpoint Setup incomplete ")
            } else {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnnect - Endpoint setup complete")
            }

            // This is set once connect returns, whatever the connection outcome.
            clientInitialized = true

            loadCredentials()
        }
    }

    /**
     * Only logs. No code path here supplies an MFA code.
     */
    override fun onMFACodeRequired(token: String?) {
        if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - MFA Code Required")
    }

    /**
     * This is the only SDK-level error that reaches a provisioning caller. When e is null, the
     * exception's message is null.
     */
    override fun onIxbeNiaError(message: String, e: Exception?) {
        if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnnect - Error")
        provisioningCallback?.invoke(false, RuntimeException(e?.message))
        provisioningCallback = null
    }


    override fun onError(message: String) {
        if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - On Error Callback: $message")
    }

    override fun onConnectSuccess() {
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - On Connect Success")
    }

    override fun onConnectError(message: String) {
        if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - On Connect Error Callback")
    }

    /**
     * Requires an initialized client. A successful refresh reloads the keys, and the result of
     * that shows up through status.
     */
    internal fun refreshCredentials() {
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - refresh credentials")
        swiftConnectClient.refreshCredentials(object: SwiftConnectRefreshCallbacks {
            override fun onRefreshError(message: String) {
                if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - Refresh credentials error '$message'")
            }

            override fun onRefreshSuccess() {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Refresh Endpoint success")
                loadCredentials()
            }

            override fun onRefreshTransactionProgress(progressEvent: OrigoProgressEvent?) {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Refresh Endpoint progress")
            }
        })
    }

    private fun loadCredentials() {
        // This may be null. That case is handled like an empty key list, but it logs an error.
        val swiftConnectDeviceManagement = swiftConnectClient.credentials

        val isEndpointSetupCompleted = swiftConnectClient.isEndpointSetupCompleted()
        if (isEndpointSetupCompleted) {
            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - isEndpointSetupCompleted true")
        }

        // Get mobile keys
        if (swiftConnectDeviceManagement != null) {
            val mobileKeys = swiftConnectDeviceManagement.listMobileKeys()
            if (mobileKeys.isNotEmpty()) {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Has credentials")

                // Keeps the avatar and logo URLs from the previous list for a key with the same
                // identifier, so the UI does not lose them while metadata is refetched. The result
                // is sorted by identifier in descending order, for example "b2" before "a1".
                credentials = mobileKeys.map { mobileKey ->
                    val id = mobileKey.identifier.value() ?: ""
                    val transformedMetaData = credentials.firstOrNull { it.identifier == id }
                    HiDMobileKey(
                        identifier = mobileKey.identifier.value(),
                        cardNumber = mobileKey.cardNumber ?: "",
                        configurationURL = mobileKey.configurationURL ?: "",
                        label = mobileKey.label ?: "",
                        avatarAccessToken = mobileKey.additionalMetadata.accessToken ?: "",
                        avatarUrl = transformedMetaData?.avatarUrl ?: "",
                        logoUrl = transformedMetaData?.logoUrl ?: "",
                        isActivated = mobileKey.isActivated
                    )
                }.sortedByDescending { it.identifier }
            } else {
                if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Has no credentials")
                credentials = emptyList()
            }
        } else {
            if (Timber.treeCount != 0) Timber.tag(TAG).e("SwiftConnect - error")
            credentials = emptyList()
        }

        // With no keys, scanning and the daily work stop. The status is still posted so the UI
        // sees the empty list.
        if (credentials.isEmpty()) {
            updateStatusModel(SwiftConnectStatusModel(statusMask))
            stopScanning()
            cancelDailyUpdate()
        } else {
            // The permission flags are refreshed before the first post, so that post carries the
            // current mask.
            checkPermissionStatus()
            // This runs asynchronously on the main scope. Its result arrives after the status post
            // below.
            loadCredentialsMetadata()
            updateStatusModel(SwiftConnectStatusModel(statusMask))

            // Stopping first makes this a restart, so a reload never stacks a second scan on top
            // of a running one.
            stopScanning()
            // Scanning and the daily work start only when a local profile exists. Otherwise the
            // keys are shown but not used.
            if (profileService.localProfile() != null) {
                startScanning()
                startDailyUpdate()
            }
        }
    }

    private fun checkPermissionStatus() {
        checkLocationPermissions()
        // NFC takes precedence. On an HCE-capable device the BLE flags are not touched, so they
        // keep whatever values they already had.
        if (supportsNfc) {
            if (nfcEnabled) {
                statusMask.remove(HiDStatusOption.NFC_DISABLED)
            } else {
                statusMask.add(HiDStatusOption.NFC_DISABLED)
            }
        } else if (supportsBle) {
            if (areBluetoothPermissionsEnabled) {
                statusMask.remove(HiDStatusOption.HAS_NO_BLE_PERMISSION)
            } else {
                statusMask.add(HiDStatusOption.HAS_NO_BLE_PERMISSION)
            }
            if (bleEnabled) {
                statusMask.remove(HiDStatusOption.BLE_DISABLED)
            } else {
                statusMask.add(HiDStatusOption.BLE_DISABLED)
            }
        }
    }

    /**
     * Runs for both the NFC and BLE paths.
     */
    private fun checkLocationPermissions() {
        if (areForegroundLocationPermissionsEnabled) {
            statusMask.remove(HiDStatusOption.HAS_NO_FOREGROUND_LOCATION_PERMISSION)
        } else {
            statusMask.add(HiDStatusOption.HAS_NO_FOREGROUND_LOCATION_PERMISSION)
        }
        if (areBackgroundLocationPermissionEnabled) {
            statusMask.remove(HiDStatusOption.HAS_NO_BACKGROUND_LOCATION_PERMISSION)
        } else {
            statusMask.add(HiDStatusOption.HAS_NO_BACKGROUND_LOCATION_PERMISSION)
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked. With GPS off and network location on,
        // LOCATION_DISABLED is still set.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            statusMask.remove(HiDStatusOption.LOCATION_DISABLED)
        } else {
            statusMask.add(HiDStatusOption.LOCATION_DISABLED)
        }
    }

    private fun loadCredentialsMetadata() {
        repositoryScope.launch {
            // This reference is captured so the identity check after the IO work can detect a
            // newer load.
            val loadedCredentials = credentials
            val updatedCredentials = withContext(Dispatchers.IO) {
                // The fetches run on the IO dispatcher and the whole list is replaced afterwards
                // on the main thread. A key whose fetch throws is kept as it was, so one failure
                // never drops a credential.
                loadedCredentials.map { key ->
                    if (Timber.treeCount != 0) {
                        Timber.tag(TAG)
                            .i("SwiftConnect - Key id = ${key.identifier}, card number = ${key.cardNumber} loaded")
                    }
                    try {
                        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Fetch metadata.")
                        val metaData = fetchCredentialMetaData(key.configurationURL)
                        key.copy(
                            avatarUrl = metaData.avatar,
                            logoUrl = metaData.logo
                        )
                    } catch (e: Exception) {
                        if (Timber.treeCount != 0) Timber.tag(TAG).w(e, "SwiftConnect - Fetching metdata failed (${key.identifier}).")
                        key
                    }
                }
            }
            // A newer load replaced the list meanwhile and fetches its own metadata.
            if (credentials !== loadedCredentials) return@launch
            credentials = updatedCredentials

            // This is the second status post for the same load: the first goes out before
            // metadata, this one after.
            updateStatusModel(SwiftConnectStatusModel(statusMask))
        }
    }

    /**
     * A new API instance is created for each call. Exceptions from it reach the catch in
     * loadCredentialsMetadata.
     */
    internal suspend fun fetchCredentialMetaData(url: String): HiDKeyMetaData =
        HiDKeyExtraDataApi.create().metaData(url)

    /**
     * NFC scanning needs no notification. BLE scanning enables the background component first and
     * then starts with a foreground notification.
     */
    private fun startScanning() {
        if (supportsNfc) {
            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Start NFC scanning")
            swiftConnectClient.startScanning()
        } else if (supportsBle) {
            if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Start BLE scanning")
            val foregroundNotification = accessControlForegroundNotification(context)
            try {
                toggleBackgroundServices(true)
                swiftConnectClient.startScanning(foregroundNotification)
            } catch (e: Exception) {
                if (Timber.treeCount != 0) {
                    Timber.tag(TAG)
                        .e(e, "SwiftConnect - Exception starting foreground service")
                }
            }
        }
    }

    /**
     * The background component is always disabled, even on NFC devices where it was never enabled.
     */
    private fun stopScanning() {
        if (Timber.treeCount != 0) Timber.tag(TAG).i("SwiftConnect - Stop scanning")
        swiftConnectClient.stopScanning()
        toggleBackgroundServices(false)
    }

    private fun startDailyUpdate() {
        context.enqueueSwiftConnectDailyWork()
    }

    private fun cancelDailyUpdate() {
        // This cancels only the unique work with this exact name. It has an effect only if
        // enqueueSwiftConnectDailyWork registers the same name.
        WorkManager.getInstance(context).cancelUniqueWork("SWIFTCONNECT_STATUS_UPDATE_WORKER")
    }

    /**
     * The enabled state set by setComponentEnabledSetting is persistent. DONT_KILL_APP keeps the
     * running process alive while the state changes.
     */
    private fun toggleBackgroundServices(enable: Boolean) {
        if (Timber.treeCount != 0) {
            Timber.tag(TAG)
                .i("SwiftConnect - ${if (enable) "Enable" else "Disable"} Bluetooth background scan service.")
        }
        val components = listOf(
            "com.assaabloy.mobilekeys.api.ble.BleScanService",
        )

        components.forEach { component ->
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, component),
                if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Posts the status of [swiftConnectStatusModel] together with the current credentials to [status].
     */
    private fun updateStatusModel(
        swiftConnectStatusModel: SwiftConnectStatusModel,
        isLoading: Boolean = false,
        error: Exception? = null,
    ) {
        // Copies the last value held by _status. Because postValue is asynchronous, a second call
        // made before the first post is dispatched copies the older value. Only the status field
        // comes from the argument, and the credentials always come from the current field.
        val newStatusModel = _status.value?.data?.copy(
            status = swiftConnectStatusModel.status,
            credentials = credentials
        )
        // Every call in this class passes only the model, so this branch and the loading branch
        // are never taken. Each post goes out as success.
        if (error != null) {
            if (Timber.treeCount != 0) {
                Timber.tag(TAG)
                    .v("SwiftConnnect - Notify state change: $newStatusModel with error '${error.localizedMessage ?: ""}'")
            }
            _status.postValue(
                Resource.error(
                    error,
                    newStatusModel
                )
            )
        } else {
            if (Timber.treeCount != 0) Timber.tag(TAG).v("SwiftConnnect - Notify state change: $newStatusModel")
            _status.postValue(
                if (isLoading) Resource.loading(newStatusModel)
                else Resource.success(newStatusModel)
            )
        }
    }
}
