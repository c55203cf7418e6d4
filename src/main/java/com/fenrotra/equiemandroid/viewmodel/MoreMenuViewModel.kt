/*
 * Exposes the more-menu data read from ProfileRepository: the current destination's id and contact
 * email, the service modules ordered by label, the theme colour, the email verification state and
 * the tokens.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.ViewModel

import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.repository.ProfileRepository

class MoreMenuViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    fun getServiceModules(): List<ServiceModule> {
        return profileRepository.serviceModules.sortedBy { it.label }
    }

    fun getCurrentDestinationId(): String? {
        return profileRepository.getCurrentDestination()?.uuid
    }

    /**
     * Unlike getCurrentDestinationId, falls back to an empty string when there is no current
     * destination.
     */
    fun getSiteId(): String = profileRepository.getCurrentDestination()?.uuid ?: ""

    fun getThemeColor(): Int {
        return profileRepository.themeColor
    }

    val hasAnyServices: Boolean
        get() = getServiceModules().isNotEmpty()

    fun isEmailVerified() = profileRepository.emailVerified

    fun getContactEmailAddress(): String {
        return profileRepository.getCurrentDestination()?.email ?: ""
    }

    /**
     * False both when no destination is set and when its email is null or empty.
     */
    val hasContactEmail: Boolean
        get() {
            val email = profileRepository.getCurrentDestination()?.email
            return !email.isNullOrEmpty()
        }

    fun getAccessToken(): String? {
        return profileRepository.accessToken
    }

    fun getIdToken(): String? {
        return profileRepository.idToken
    }
}
