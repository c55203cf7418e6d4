/*
 * Drives endpoint registration with the mobile-keys SDK and publishes its progress as
 * HiDRegistrationState through LiveData. register initialises the SDK through the injected
 * initializer, marks registration as in process and starts endpoint setup with this object as the
 * callback. The SDK then reports back through the transaction callbacks. A completed setup
 * triggers an endpoint update, and a completed update notifies the repository and marks
 * registration complete. A failure ends the flow and stores the exception. The factory getters
 * read initializer.mobileKeysFactory, so initializeOrigo must have succeeded first.
 */
package com.fenrotra.equiemandroid.hid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.hid.model.HiDRegistrationState
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.selbevia.origo.OrigoKeysApiFactory
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import timber.log.Timber

class HidRegistrationImpl(
    private val initializer: HiDInitializer,
    private val hiDRepository: HiDRepository
) : HidRegistration, OrigoKeysApiFactory, OrigoMobileKeysCallback, OrigoMobileKeysProgressCallback {

    private val _status: MutableLiveData<HiDRegistrationState> = MutableLiveData()
    override val status: LiveData<HiDRegistrationState>
        get() = _status

    init {
        // Starts from a default state so that observers receive a value before any transaction
        // runs.
        _status.value = HiDRegistrationState()
    }

    override fun getMobileKeys(): OrigoMobileKeys = initializer.mobileKeysFactory.getMobileKeys()

    override fun getReaderConnectionController(): OrigoReaderConnectionController = initializer.mobileKeysFactory.getOrigiReaderConnectionController()

    /**
     * Reads from the reader connection controller, so it also needs the SDK to be initialised.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration = getReaderConnectionController().scanConfiguration

    override fun register(invitationCode: String) {
        Timber.tag(getTAG()).i("HiD - Initiate registration process")

        initializer.initializeOrigo()

        // Set before endpointSetup so that handleMobileKeysTransactionCompleted can tell the setup
        // result from the later update result.
        _status.value = HiDRegistrationState(registrationInProcess = true, loading = true)

        // Register the endpoint by exchanging the provided invitation code
        getMobileKeys().endpointSetup(this, invitationCode)
    }

    override fun handleMobileKeysTransactionCompleted() {
        // If status registrationInProcess is set to true
        if (_status.value?.registrationInProcess == true) {
            Timber.tag(getTAG()).i("HiD - Registration completed")

            // Replacing the state clears registrationInProcess, so the next completion is treated
            // as the end of the update.
            _status.value = HiDRegistrationState(loading = true)

            // Follow the completed setup with an endpoint update
            getMobileKeys().endpointUpdate(this)

        } else {
            Timber.tag(getTAG()).i("HiD - Endpoint updated")
            hiDRepository.onRegistrationCompleted()

            _status.value = HiDRegistrationState(registrationInProcess = false, registrationCompleted = true)
        }
    }

    override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
        exception?.let {
            if (_status.value?.registrationInProcess == true) {
                Timber.tag(getTAG()).e(it, "HiD - Registration failed: ${it.errorCode}")
            } else {
                Timber.tag(getTAG()).e(it, "HiD - Endpoint update failed: ${it.errorCode}")
            }
        }

        // Every failure clears registrationInProcess and sets registrationCompleted, carrying the
        // exception, which may be null.
        _status.value = HiDRegistrationState(error = exception, registrationInProcess = false, registrationCompleted = true)
    }

    override fun handleMobileKeysTransactionProgress(progressEvent: OrigoProgressEvent?) {
        // Progress is only logged, and the status is left unchanged.
        Timber.tag(getTAG()).i("HiD - Mobile Keys Transaction with event '${progressEvent?.progressType()}'")
    }
}
