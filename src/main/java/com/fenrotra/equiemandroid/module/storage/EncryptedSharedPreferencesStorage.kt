package com.fenrotra.equiemandroid.module.storage

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Storage whose keys and values are encrypted on disk (file "fenrotra_secure_storage"), under a
 * master key held in the Android keystore.
 */
class EncryptedSharedPreferencesStorage(context: Context) : SharedPreferencesStorage(
    EncryptedSharedPreferences.create(
        context,
        FILE_NAME,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
) {
    private companion object {
        const val FILE_NAME = "fenrotra_secure_storage"
    }
}
