/*
 * Wraps the Origo mobile keys SDK in a Service subclass. Construction configures and initializes
 * the SDK, and later calls drive endpoint setup, update and unregistration, key activation and
 * BLE/HCE scanning. Each SDK result goes to a per-call callback when the caller supplies one. When
 * the callback is null it goes to this class's own callback overrides, which mostly log, or is
 * packed into an IxbeNiaMessage and passed to the broadcast extension on inboxMessenger, whose
 * IncomingHandler turns it into calls on endPointCallbacks. Construction throws when the SDK is
 * not initialized, and the getters below rely on that.
 */
package com.ixbenia.sdk.connector

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import androidx.core.content.ContextCompat

import com.assaabloy.mobilekeys.api.DeviceEligibilityException
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.selbevia.origo.OrigoKeysApiFacade
import com.selbevia.origo.OrigoKeysApiFactory
import com.selbevia.origo.api.OrigoApiConfiguration
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningResult
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoReaderConnectionListener
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoSeamlessOpeningTrigger
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.ble.OrigoTwistAndGoOpeningTrigger
import com.selbevia.origo.api.hce.OrigoHceConnectionListener
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import com.ixbenia.sdk.SwiftConnectCallbacks
import com.ixbenia.sdk.SwiftConnectConnectionCallbacks
import com.ixbenia.sdk.SwiftConnectHceConnectionListener
import com.ixbenia.sdk.SwiftConnectReaderConnectionListener
import com.ixbenia.sdk.SwiftConnectRefreshCallbacks
import com.ixbenia.sdk.core.broadcast
import com.ixbenia.sdk.service.IxbeNiaMessage
import com.ixbenia.sdk.service.exception.SwiftConnectErrorHandler

import timber.log.Timber

/**
 * The context builds the opening triggers and is used for permission checks. appID is both the
 * configured application id and an argument to initialize. lockServiceCode goes unchanged into the
 * scan configuration.
 */
internal class SwiftConnectSDKHID(
    private val context: Context,
    private val appID: String,
    private val appDescription: String? = "",
    private val endPointCallbacks: SwiftConnectCallbacks,
    private val lockServiceCode: Int = 2
) : Service(), OrigoKeysApiFactory, OrigoKeysApiFacade, OrigoHceConnectionListener,
    OrigoReaderConnectionListener, SwiftConnectRefreshCallbacks,
    SwiftConnectConnectionCallbacks {
    /**
     * Stays null until registerBleListener is called; until then reader events are dropped.
     */
    private var readerListener: SwiftConnectReaderConnectionListener? = null
    /**
     * Stays null until registerHceListener is called; until then HCE session events are dropped.
     */
    private var hceConnectionListener: SwiftConnectHceConnectionListener? = null
    /**
     * Set to this in initOrigo, so calls made through it reach this class's own overrides, such as
     * getMobileKeys and onStartUpComplete.
     */
    lateinit var mobileKeysApiFacade: OrigoKeysApiFacade
    /**
     * Non-null once construction returns, because initOrigo throws otherwise.
     */
    var mobileKeysFactory: OrigoMobileKeysApi? = null

    /**
     * Property initializers and init blocks run in textual order, so initOrigo runs before
     * inboxMessenger exists and must not touch it.
     */
    init {
        initOrigo()
    }

    /**
     * Wraps an IncomingHandler bound to the main looper; the fallback paths below hand their
     * messages to it through the broadcast extension.
     */
    internal  val inboxMessenger = Messenger(IncomingHandler())


    /**
     * Builds the tap, twist-and-go and seamless opening triggers and a scan configuration from
     * them, plus an API configuration from appID and appDescription. It then initializes the SDK
     * singleton and verifies the result.
     */
    private fun initOrigo() {
        mobileKeysApiFacade = this
        Timber.d(" ---SwiftConnectSDKHid initOrigo");
        // Configure how the app will invoke open
        val openingTriggers = arrayOf<OrigoOpeningTrigger>(
            OrigoTapOpeningTrigger(context),
            OrigoTwistAndGoOpeningTrigger(context),
            OrigoSeamlessOpeningTrigger()
        )
        // Background scanning is allowed, and dual Bluetooth mode is requested only where the
        // device supports it.
        val scanConfiguration: OrigoScanConfiguration =
            OrigoScanConfiguration.Builder(openingTriggers,lockServiceCode)
                .setAllowBackgroundScanning(true)
                .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL)
                .build()

        val configuration = OrigoApiConfiguration.Builder()
            .setApplicationId(appID)
            .setApplicationDescription(appDescription)
            .setNfcParameters(
                OrigoNfcConfiguration.Builder()
                    .build()
            )
            .build()

        mobileKeysFactory = OrigoMobileKeysApi.getInstance()
        // initialize is skipped when the instance is already initialized, so in that case the
        // configurations built here are not applied.
        if (mobileKeysFactory == null || !mobileKeysFactory!!.isInitialized) {
            mobileKeysFactory?.initialize(context, configuration, scanConfiguration,appID)
        }

        // Make sure the SDK was successfully initialized to move forward
        if (mobileKeysFactory == null || !mobileKeysFactory!!.isInitialized) {
            // A failed initialization aborts construction, so no instance exists with a null or
            // uninitialized factory.
            throw IllegalStateException()
        }


    }

    /**
     * Registers a change listener that only logs, then runs the SDK startup transaction. Success
     * reaches onStartUpComplete through the facade. Failure is mapped by SwiftConnectErrorHandler
     * and reported to endPointCallbacks. addListener is called again on every call.
     */
    fun applicationStartup() {
        if ((mobileKeys != null)) {
            mobileKeys.addListener { changeType ->  Timber.d("\t[SDK HID] mobile key changed $changeType") }

            mobileKeys.applicationStartup(object : OrigoMobileKeysCallback {
                override fun handleMobileKeysTransactionCompleted() {
                    mobileKeysApiFacade.onStartUpComplete()
                }

                override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
                    // Posting to the main looper makes endPointCallbacks.onError run on the main
                    // thread, whatever thread the SDK callback arrives on.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        val error =
                            SwiftConnectErrorHandler.getHIDErrorFromStatus(exception?.errorCode)
                        Timber.e(exception,"\t[SDK SERVICE] Application startup failed error=$error")
                        endPointCallbacks.onError(error)
                    }
                }


            }
            )
        } else {
            Timber.e("Mobile keys is null", "\t[SDK SERVICE] Mobile keys is null")
        }
    }


    /**
     * The non-null assertion depends on the construction invariant above.
     */
    override fun getMobileKeys(): OrigoMobileKeys {
        return mobileKeysFactory!!.mobileKeys
    }


    override fun getReaderConnectionController(): OrigoReaderConnectionController {
        return mobileKeysFactory!!.origiReaderConnectionController
    }


    /**
     * Reads the scan configuration back from the live controller rather than from the local built
     * in initOrigo.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration {
        return getReaderConnectionController().scanConfiguration

    }


    /**
     * Runs SDK endpoint setup with the issued pass. Results go to connectionCallbacks when
     * present; otherwise success becomes an EndPointSetUpComplete message and failure becomes a
     * MobileKeysTransactionFailed message on inboxMessenger.
     */
    fun onIssuedPassSuccess(
        pass: String,
        connectionCallbacks: SwiftConnectConnectionCallbacks?
    ) {



        if ((mobileKeysApiFacade.mobileKeys) != null) {
            mobileKeysApiFacade.mobileKeys.endpointSetup(object : OrigoMobileKeysCallback {
                override fun handleMobileKeysTransactionCompleted() {
                    connectionCallbacks?.let {
                        // onSuccess fires only if the SDK also reports setup complete; otherwise
                        // the caller hears nothing.
                        if (isEndpointSetUpComplete())
                            it.onSuccess()
                    }?: run {

                        // With no callbacks, completion is broadcast, and IncomingHandler checks
                        // isEndpointSetUpComplete again before calling onConnectSuccess.
                        onEndpointSetUpComplete()
                    }
                }

                override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
                    val error =
                        SwiftConnectErrorHandler.getHIDErrorFromStatus(exception?.errorCode)
                    val message = "Endpoint setup failed error=$error"
                    Timber.e(exception,"\t[SDK SERVICE] $$message")
                    connectionCallbacks?.let {
                        it.onError(error)
                    }?: run {

                        // The mapped error string, not the exception, travels in the message.
                        inboxMessenger.broadcast(IxbeNiaMessage.MobileKeysTransactionFailed(error))
                    }
                }
            },pass)
        }
    }

    /**
     * Only the message text reaches the caller or the IssuedPassError broadcast; the exception is
     * only logged.
     */
    fun onIssuedPassFail(
        message: String,
        error :Exception?,
        connectionCallbacks: SwiftConnectConnectionCallbacks?
    ) {
        Timber.e(error,"\t[SDK SERVICE] $message")
        connectionCallbacks?.let {
            it.onError(message)
        }?: run {

            inboxMessenger.broadcast(IxbeNiaMessage.IssuedPassError(message))

        }
    }


    /**
     * With null callbacks, progress, success and failure fall back to this class's
     * onTransactionProgress, onSuccess and onError, which only log.
     */
    fun unregisterEndpoint(
        callbacks: SwiftConnectConnectionCallbacks?
    ) {
        if ((mobileKeys) != null) {
            mobileKeys.unregisterEndpoint(object : OrigoMobileKeysProgressCallback {
                override fun handleMobileKeysTransactionProgress(progressEvent: OrigoProgressEvent?) {
                    callbacks?.onTransactionProgress(progressEvent) ?: run {
                        Timber.d( "SwiftConnect SDK handleMobileKeysTransactionProgress $this")
                        onTransactionProgress(progressEvent)
                    }
                }

                override fun handleMobileKeysTransactionCompleted() {
                    callbacks?.onSuccess() ?: run {
                        onSuccess()
                    }
                }

                override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
                    val error =
                        SwiftConnectErrorHandler.getHIDErrorFromStatus(exception?.errorCode)

                    Timber.d("SwiftConnect SDK","Unregister endpoint failed error=$error")
                    callbacks?.onError(error) ?: run {
                        onError(error)
                    }
                }

            })
        } else
            Timber.d("SwiftConnect SDK unregister", "Mobilekeys is null" )

    }

    /**
     * Reached from applicationStartup through mobileKeysApiFacade; it only logs.
     */
    override fun onStartUpComplete() {
        Timber.d("SwiftConnect SDK","Origo onStartUpComplete()" )
    }


    /**
     * Hands completion to IncomingHandler, which reports onConnectSuccess only after confirming
     * setup.
     */
    override fun onEndpointSetUpComplete() {
        Timber.d("SwiftConnect SDK","Origo onEndpointSetUpComplete()" )
        inboxMessenger.broadcast(IxbeNiaMessage.EndPointSetUpComplete())


    }

    /**
     * Always maps the fixed ENDPOINT_NOT_SETUP code. IncomingHandler delivers the result as
     * onConnectError rather than onError.
     */
    override fun endpointNotPersonalized() {
        val error = SwiftConnectErrorHandler
            .getHIDErrorFromStatus(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP)
        Timber.d("SwiftConnect SDK","Endpoint not personalized error=$error" )
        inboxMessenger.broadcast(IxbeNiaMessage.EndPointNotPersonalized(error))

    }

    /**
     * An OrigoMobileKeysException while querying is treated as not set up, so callers see false
     * instead of an exception.
     */
    override fun isEndpointSetUpComplete(): Boolean {
        Timber.d("SwiftConnect SDK","Origo isEndpointSetUpComplete()" )
        return try {
            mobileKeys.isEndpointSetupComplete
        } catch (e: OrigoMobileKeysException) {
            Timber.e("SwiftConnect SDK","isEndpointSetUpComplete() error" , e)
            false
        }
    }


    /**
     * Runs the SDK endpoint update. Progress, completion and failure go to callback when it is
     * non-null, and otherwise to this class's refresh overrides, which log.
     */
    fun updateApiAction(callback: SwiftConnectRefreshCallbacks?) {
        mobileKeys.endpointUpdate(object : OrigoMobileKeysProgressCallback {
            override fun handleMobileKeysTransactionProgress(progressEvent: OrigoProgressEvent?) {
                Timber.d("SwiftConnect SDK","mobilekeys transaction progress ")
                callback?.let {
                    it.onRefreshTransactionProgress(progressEvent)
                }?: run {
                    onRefreshTransactionProgress(progressEvent)
                }
            }

            override fun handleMobileKeysTransactionCompleted() {
                callback?.let {
                        it.onRefreshSuccess()}?:run {
                    onRefreshSuccess()
                }
            }

            override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
                // ENDPOINT_NOT_SETUP is reported without logging. Any other code, including a null
                // exception (whose errorCode is null), takes the else branch, which logs before
                // reporting. Both branches pass the mapped string to onRefreshError.
                if (exception?.errorCode == OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
                    val hidError = SwiftConnectErrorHandler
                        .getHIDErrorFromStatus(exception.errorCode)

                    callback?.let {
                        it.onRefreshError(hidError)
                    }?: run {
                        onRefreshError(hidError)
                    }
                }
                else {
                    val error =
                        SwiftConnectErrorHandler.getHIDErrorFromStatus(exception?.errorCode)
                    val message = "Update endpoint failed error=$error"
                    Timber.e(exception,"\t[SDK SERVICE] $$message")
                    callback?.let {
                        it.onRefreshError(error)
                    }?: run {
                        onRefreshError(error)
                    }
                }
            }
        })
    }

    /**
     * Any DeviceEligibilityException from the eligibility check propagates to the caller;
     * otherwise the result is the NFC verification flag.
     */
    @Throws(DeviceEligibilityException::class)
    fun checkNfcEligibility(context: Context): Boolean {
        val checkEligibility =
            MobileKeysApi.checkEligibility(context)
        return checkEligibility.nfcVerified()
    }

    /**
     * Same check as checkNfcEligibility, returning the BLE verification flag instead.
     */
    @Throws(DeviceEligibilityException::class)
   fun checkBleEligibility(context: Context): Boolean {
        val checkEligibility =
            MobileKeysApi.checkEligibility(context)
        return checkEligibility.bleVerified()
    }

    /**
     * Posted so endPointCallbacks receives the token on the main thread.
     */
    fun onMFACodeRequired(token: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            endPointCallbacks.onMFACodeRequired(token)
        }
    }

    fun onLoginError(error: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            endPointCallbacks.onError(error)
        }
    }

    /**
     * The token is not passed on; this only logs, on the main thread.
     */
    fun onLoginSuccess(token: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            Timber.i("\t[SERVICE] onLoginSuccess")
        }
    }

    /**
     * OrigoMobileKeysException from the SDK propagates unchanged to the caller.
     */
    @Throws(OrigoMobileKeysException::class)
    fun deactivateKey(key: OrigoMobileKey) {
        mobileKeys.deactivateKey(key)
    }

    /**
     * OrigoMobileKeysException from the SDK propagates unchanged to the caller.
     */
    @Throws(OrigoMobileKeysException::class)
    fun activateKey(key: OrigoMobileKey) {
        mobileKeys.activateKey(key)
    }

    /**
     * Returning null means the service offers no binding, per the Android Service contract.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Replaces any previously registered reader listener; only one is held.
     */
    fun registerBleListener(readerListener: SwiftConnectReaderConnectionListener){
        this.readerListener = readerListener
    }

    /**
     * Replaces any previously registered HCE listener; only one is held.
     */
    fun registerHceListener(hceConnectionListener: SwiftConnectHceConnectionListener){
        this.hceConnectionListener = hceConnectionListener
    }





    /**
     * These three overrides forward SDK HCE events to hceConnectionListener, doing nothing while
     * it is null.
     */
    override fun onHceSessionOpened() {
        this.hceConnectionListener?.onHceSessionOpened()
    }


    override fun onHceSessionClosed(reason: Int) {
        this.hceConnectionListener?.onHceSessionClosed(reason)
    }


    override fun onHceSessionInfo(info: OrigoReaderConnectionInfoType?) {
        this.hceConnectionListener?.onHceSessionInfo(info)
    }

    /**
     * The notification selects the permission check. With a notification, the Bluetooth/location
     * check must pass, then HCE is enabled and foreground scanning starts. Without one, only the
     * NFC permission is checked and only HCE is enabled. For example, startScanning(null) with NFC
     * granted enables HCE but starts no BLE scan.
     */
    fun startScanning(notification : Notification?) {
        val hasPermissions = when {
            notification != null      -> hasLocationPermissions()
            else                      -> hasNFCPermissions()
        }
        if (hasPermissions) {
            getReaderConnectionController().enableHce()
            if (notification != null) {
                getReaderConnectionController().startForegroundScanning(notification)
            } else {
                Timber.i("\t[SERVICE]if you want to use ble notification mustn't be null" )

            }
        } else {
            // On a failed check nothing is enabled, and the fixed error text is sent to
            // endPointCallbacks on the main thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                endPointCallbacks.onError("Nearby access is required to open locks")
            }
        }
    }

    /**
     * Stops scanning and disables HCE unconditionally, with no permission check.
     */
    fun stopScanning() {
        getReaderConnectionController().stopScanning()
        getReaderConnectionController().disableHce()
    }

    private fun hasNFCPermissions(): Boolean {
        return  ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.NFC
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On API 31 and above, all three Bluetooth permissions are required. Below 31, coarse or fine
     * location is enough, except that API 29 and 30 also require fine. Example: API 30 with only
     * coarse granted passes the first test but fails the fine check, so the result is false. API
     * 28 with only coarse returns true.
     */
    private fun hasLocationPermissions(): Boolean {
        var result = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = result and (
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_ADVERTISE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED
                    )
        } else {
            result = result and (
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    )

            //location permission is needed for scanning
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                result = result and (
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        )
            }
        }
        return result
    }
    /**
     * The three reader overrides forward SDK BLE events to readerListener, doing nothing while it
     * is null.
     */
    override fun onReaderConnectionOpened(
        reader: OrigoReader?,
        openingType: OrigoOpeningType?
    ) {
        readerListener?.onReaderConnectionOpened(reader, openingType)
    }

    override fun onReaderConnectionClosed(
        reader: OrigoReader?,
        result: OrigoOpeningResult?
    ) {
        readerListener?.onReaderConnectionClosed(reader, result )
    }

    override fun onReaderConnectionFailed(
        reader: OrigoReader?,
        openingType: OrigoOpeningType?,
        status: OrigoOpeningStatus?
    ) {

        readerListener?.onReaderConnectionFailed(reader, openingType, status )
    }

    /**
     * The refresh overrides are the fallback targets of updateApiAction when its callback is null;
     * they only log.
     */
    override fun onRefreshSuccess() {
        Timber.d("SwiftConnect SDK","Origo onRefreshEndpointComplete()" )
    }

    override fun onRefreshError(message: String) {
        Timber.d("SwiftConnect SDK","Origo onRefreshError $message" )

    }

    override fun onRefreshTransactionProgress(progressEvent: OrigoProgressEvent?) {
        Timber.d("SwiftConnect SDK","Origo onRefreshTransactionProgress ${progressEvent?.progressType()}" )
    }

    /**
     * These overrides are the fallback targets of unregisterEndpoint when its callbacks are null;
     * they only log.
     */
    override fun onSuccess() {
        Timber.d("SwiftConnect SDK","delete onSuccess()" )
    }

    override fun onError(message: String) {
        Timber.d("SwiftConnect SDK","delete onError" )
    }

    override fun onTransactionProgress(progressEvent: OrigoProgressEvent?) {
        Timber.d("SwiftConnect SDK","deleteProgress ${progressEvent?.progressType()}" )
    }

    /**
     * Runs on the main looper, so every endPointCallbacks call below happens on the main thread. A
     * null msg.obj is reported as an empty string.
     */
    inner class IncomingHandler : Handler(Looper.getMainLooper()) {




        override fun handleMessage(msg: Message) {
            Timber.i("\t[SERVICE] Incoming message from client (msgId=${msg.what})")

            // Each message kind is matched by the index of its class among the member classes of its type
            when (msg.what) {
                IxbeNiaMessage.IssuedPassError::class.java.classes.indexOf(IxbeNiaMessage.IssuedPassError()::class.java) -> {

                    endPointCallbacks.onError(msg.obj?.toString() ?: "")

                }

                IxbeNiaMessage.EndPointInitializeError::class.java.classes.indexOf(IxbeNiaMessage.EndPointInitializeError()::class.java)  -> {

                    endPointCallbacks.onError(msg.obj?.toString() ?: "")

                }

                IxbeNiaMessage.EndPointSetUpComplete::class.java.classes.indexOf(IxbeNiaMessage.EndPointSetUpComplete()::class.java)  -> {
                    // Setup completion is confirmed with the SDK again. If it is not complete, no
                    // callback fires.
                    if (isEndpointSetUpComplete())
                        endPointCallbacks.onConnectSuccess()
                }
                IxbeNiaMessage.MobileKeysTransactionFailed::class.java.classes.indexOf(IxbeNiaMessage.MobileKeysTransactionFailed()::class.java) -> {

                    endPointCallbacks.onError(msg.obj?.toString() ?: "")

                }

                IxbeNiaMessage.EndPointNotPersonalized::class.java.classes.indexOf(IxbeNiaMessage.EndPointNotPersonalized()::class.java) -> {

                    // Not-personalized endpoints are reported through onConnectError, unlike the
                    // other error kinds, which use onError.
                    endPointCallbacks.onConnectError(msg.obj?.toString() ?: "")

                }

                else ->  {
                    // Unmatched what values fall through to the base Handler implementation.
                    super.handleMessage(msg)
                }
            }
        }

    }


}
