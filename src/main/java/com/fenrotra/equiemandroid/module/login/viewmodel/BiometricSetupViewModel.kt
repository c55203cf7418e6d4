/*
 * Completes biometric setup by marking the initial setup done, storing the user's choice, then
 * publishing that choice to observers.
 */
package com.fenrotra.equiemandroid.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository

class BiometricSetupViewModel(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    val onEnableBiometric = MutableLiveData<Boolean>()

    fun shouldEnableBiometric(enabled: Boolean) {
        // Saved as true even when enabled is false, so declining also completes setup.
        profileRepository.saveBiometricInitialSetupCompleted(true)
        profileRepository.saveBiometricEnabled(enabled)
        onEnableBiometric.value = enabled
    }
}
