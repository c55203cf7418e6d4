package com.fenrotra.equiemandroid.gallagher.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.gallagher.exception.GallagherException
import com.fenrotra.equiemandroid.gallagher.model.GallagherSecondFactorAuthenticationType
import com.fenrotra.equiemandroid.gallagher.model.StatusModel
import com.fenrotra.equiemandroid.module.utils.Resource

interface GallagherServiceRepository {
    fun getStatus(): LiveData<Resource<StatusModel>>

    fun getBlePermissions(): List<String>

    fun getForegroundLocationPermissions(): List<String>

    fun getBackgroundLocationPermission(): String

    /**
     * Registers the credential of an invitation URL. [callback] hears (true, null) when it starts,
     * (true, GallagherSecondFactorRequiredException) when a second factor is asked for, and
     * (false, null) or (false, the failure) when it ends.
     */
    fun provision(inviteUrl: String, callback: (isLoading: Boolean, exception: GallagherException?) -> Unit)

    /**
     * Answers a pending second factor request; null cancels the registration.
     */
    fun requestSecondFactorAuthentication(authenticationType: GallagherSecondFactorAuthenticationType?)

    fun updateCredentials()

    fun startup()

    fun tearDown()
}
