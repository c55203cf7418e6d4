package com.fenrotra.equiemandroid.module.storage.credentials

import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials

interface CredentialsManager {

    /**
     * The stored credentials, or empty ones when none are stored.
     */
    fun credentials(): Credentials

    fun saveCredentials(credentials: Credentials, async: Boolean = true)

    /**
     * Forgets the tokens. The biometric credentials stay, so a later biometric log-in can use them.
     */
    fun clearCredentials()

    /**
     * True while an access and a refresh token are stored, expired or not.
     */
    fun hasValidCredentials(): Boolean

    fun getBiometricCredentials(): String?

    fun saveBiometricCredentials(data: String)
}
