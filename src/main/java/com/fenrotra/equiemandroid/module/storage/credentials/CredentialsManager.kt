package com.fenrotra.equiemandroid.module.storage.credentials

import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials

interface CredentialsManager {
    fun credentials(): Credentials

    fun saveCredentials(credentials: Credentials)
}
