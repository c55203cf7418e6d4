package com.fenrotra.equiemandroid.hid.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotra.equiemandroid.hid.model.withoutNFCSupport
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

/**
 * The HID screen: the keys of this device's endpoint, whether the onboarding was seen and whether
 * a registration is still being finished.
 */
class HiDViewModel(
    private val hiDRepository: HiDRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    val status = hiDRepository.status

    val blePermissions: List<String> = hiDRepository.blePermissions
    val foregroundLocationPermissions: List<String> = hiDRepository.foregroundLocationPermissions
    val backgroundLocationPermission: String = hiDRepository.backgroundLocationPermission

    val hasAccess = MediatorLiveData<Boolean>().apply {
        addSource(status) { value = it.data?.hasAccess == true }
    }

    val withoutNFCSupport = MediatorLiveData<Boolean>().apply {
        addSource(status) { value = it.data?.status?.withoutNFCSupport == true }
    }

    val isAccessControlOnboardCompleted = MutableLiveData(profileRepository.isAccessControlOnboardCompleted())

    /** Set by the screen while a key registered from an invitation is not listed yet. */
    val isPostRegistrationRunning = MutableLiveData(false)

    var permissionRationalShown = false

    fun getThemeColor() = profileRepository.getThemeColor()

    fun completeOnboard() {
        profileRepository.saveAccessOnboardCompleted()
        isAccessControlOnboardCompleted.value = true
    }

    fun refresh() {
        hiDRepository.updateEndpoint()
    }
}
