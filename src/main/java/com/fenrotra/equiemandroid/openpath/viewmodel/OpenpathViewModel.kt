/*
 * Exposes OpenPath service state and access requests to the UI as LiveData. Repository status
 * flows through serviceStatus, which copies each StatusModel field into its own boolean LiveData
 * and re-emits the Resource as a one-shot LiveEvent. Calling requestAccess sets the in-progress
 * flag and pushes a trigger that switchMap turns into an access-pass repository call, whose result
 * comes out through requestAccessStatus. The mediators only pull from their sources while
 * observed, so the mirrored flags stay unset and the access call stays idle until the UI observes
 * serviceStatus and requestAccessStatus.
 */
package com.fenrotra.equiemandroid.openpath.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.openpath.model.StatusModel
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepository
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class OpenpathViewModel(
    private val accessPassRepository: AccessPassRepository,
    private val openpathServiceRepository: OpenpathServiceRepository,
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    /**
     * Only a trigger, so its value is ignored, and each assignment starts a fresh repository
     * request through switchMap.
     */
    private val onRequestAccess = MutableLiveData<Boolean>()
    val requestAccessStatus: MediatorLiveData<LiveEvent<Resource<String>>>

    private val _serviceStatus: LiveData<Resource<StatusModel>>

    val blePermissions: List<String>

    // Mirrors _serviceStatus.hasAccess
    val hasAccess: MutableLiveData<Boolean>

    // Mirrors _serviceStatus.isProvisioned
    val isProvisioned: MutableLiveData<Boolean>

    // Mirrors _serviceStatus.shouldAutoProvision
    private val shouldAutoProvision: MutableLiveData<Boolean>

    // Mirrors _serviceStatus.isSyncing
    val isActionInProgress: MutableLiveData<Boolean>

    val avatarUrl = MutableLiveData<String>()

    val serviceStatus: MediatorLiveData<LiveEvent<Resource<StatusModel>>>

    private val requestAccess: LiveData<LiveEvent<Resource<String>>>

    val themeColor: Int
        get() = profileRepository.themeColor

    init {
        // OpenPath status comes from the repository
        _serviceStatus = openpathServiceRepository.status

        shouldAutoProvision = MutableLiveData<Boolean>().apply {
            value = false
        }

        // Each access request result is wrapped in a LiveEvent
        requestAccess = onRequestAccess.switchMap {
            // switchMap drops the previous request's LiveData, so only the latest request's
            // results reach requestAccessStatus.
            accessPassRepository.requestOpenpathAccess().map {
                LiveEvent(it)
            }
        }
        requestAccessStatus = MediatorLiveData<LiveEvent<Resource<String>>>().apply {
            // This lambda reads isActionInProgress, which is assigned further down in init, and
            // that works because a mediator source only delivers once observed, after
            // construction.
            addSource(requestAccess) {
                // On error, clear the in-progress flag
                if (it.peekContent().status == Status.ERROR) {
                    // A success leaves the flag set, and it clears when the service status next
                    // reports isSyncing as false.
                    isActionInProgress.value = false
                }
                value = it
            }
        }

        blePermissions = openpathServiceRepository.blePermissions

        hasAccess = MutableLiveData<Boolean>().apply {
            value = false
        }
        isProvisioned = MutableLiveData<Boolean>().apply {
            value = false
        }
        isActionInProgress = MutableLiveData<Boolean>().apply {
            value = false
        }
        serviceStatus = MediatorLiveData<LiveEvent<Resource<StatusModel>>>().apply {
            addSource(_serviceStatus) {
                // A Resource with null data leaves the mirrored flags as they were, but the event
                // is still emitted.
                it.data?.apply {
                    this@OpenpathViewModel.hasAccess.value = this.hasAccess
                    this@OpenpathViewModel.isActionInProgress.value = this.isSyncing
                    this@OpenpathViewModel.isProvisioned.value = this.isProvisioned
                    this@OpenpathViewModel.shouldAutoProvision.value = this.shouldAutoProvision
                }
                value = LiveEvent(it)
            }
        }
    }

    fun provision(token: String) {
        openpathServiceRepository.provision(token)
    }

    fun requestAccess() {
        // Ignores repeat calls while a request or sync is under way.
        if (isActionInProgress.value == true) return

        isActionInProgress.value = true
        onRequestAccess.value = true
    }

    fun startup() {
        openpathServiceRepository.startup()
    }
}
