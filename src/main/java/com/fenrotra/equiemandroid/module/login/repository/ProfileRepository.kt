package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * What the log-in module needs of the user: biometric log-in settings, and the building and
 * profile loaded right after signing in.
 */
interface ProfileRepository {
    fun getBiometricCredentials(): String?
    fun isBiometricEnabled(): Boolean
    fun isBiometricInitialSetupCompleted(): Boolean
    fun loadCurrentDestination(): LiveData<Resource<Destination>>
    fun loadProfile(): LiveData<Resource<UserProfile>>
    fun saveBiometricCredentials(data: String)
    fun saveBiometricEnabled(enabled: Boolean)
    fun saveBiometricInitialSetupCompleted(completed: Boolean)
}
