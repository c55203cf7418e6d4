/*
 * Keeps the login tokens in a Storage as four string entries, plus a separate biometric entry;
 * credentials() rebuilds a Credentials from those entries, and saveCredentials writes them back
 * one key at a time.
 */
package com.fenrotra.equiemandroid.module.storage.credentials

import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import java.util.Date

class CredentialsManagerImpl(private val storage: Storage) : CredentialsManager {

    /**
     * Missing tokens read as empty strings; the expiry is stored as epoch milliseconds in text, so
     * "1000" becomes Date(1000) and a missing or non-numeric value becomes null.
     */
    override fun credentials(): Credentials = Credentials(
        token = storage.retrieveString(KEY_TOKEN).orEmpty(),
        refreshToken = storage.retrieveString(KEY_REFRESH_TOKEN).orEmpty(),
        expiryTimeStamp = storage.retrieveString(KEY_EXPIRY)?.toLongOrNull()?.let { Date(it) },
        idToken = storage.retrieveString(KEY_ID_TOKEN).orEmpty()
    )

    override fun saveCredentials(credentials: Credentials, async: Boolean) {
        storage.store(KEY_TOKEN, credentials.token, async)
        storage.store(KEY_REFRESH_TOKEN, credentials.refreshToken, async)
        storage.store(KEY_EXPIRY, credentials.expiryTimeStamp?.time?.toString(), async)
        storage.store(KEY_ID_TOKEN, credentials.idToken, async)
    }

    override fun clearCredentials() {
        // Removes synchronously, so the tokens are gone on return; KEY_BIOMETRIC is not in this
        // list, so the biometric entry stays.
        listOf(KEY_TOKEN, KEY_REFRESH_TOKEN, KEY_EXPIRY, KEY_ID_TOKEN).forEach { storage.remove(it, false) }
    }

    /**
     * Checks presence only: an expired token still counts here, and needsTokenRefresh tells expiry
     * apart.
     */
    override fun hasValidCredentials(): Boolean =
        credentials().let { it.token.isNotEmpty() && it.refreshToken.isNotEmpty() }

    override fun getBiometricCredentials(): String? = storage.retrieveString(KEY_BIOMETRIC)

    override fun saveBiometricCredentials(data: String) = storage.store(KEY_BIOMETRIC, data)

    private companion object {
        const val KEY_TOKEN = "com.fenrotra.credentials.token"
        const val KEY_REFRESH_TOKEN = "com.fenrotra.credentials.refresh.token"
        const val KEY_EXPIRY = "com.fenrotra.credentials.expiry"
        const val KEY_ID_TOKEN = "com.fenrotra.credentials.id.token"
        const val KEY_BIOMETRIC = "com.fenrotra.credentials.biometric"
    }
}
