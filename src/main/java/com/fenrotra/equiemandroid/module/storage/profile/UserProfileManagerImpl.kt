/*
 * Persists the user's profile and related data across two Storage instances, as Gson JSON or plain
 * strings, sending each key to either the encrypted or the plain store. Every key starts with
 * KEY_PREFIX, which lets clear() wipe both stores with one prefix removal each. Each getter reads
 * and parses on every call, with no cache. When a key is missing, a getter falls back to null, an
 * empty list or a default.
 */
package com.fenrotra.equiemandroid.module.storage.profile

import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCards
import com.fenrotra.equiemandroid.module.storage.profile.model.FCMToken
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.Integrations
import com.fenrotra.equiemandroid.module.storage.profile.model.PaymentGatewayCustomerId
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissions
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Personal data and tokens (profile, cards, customer id, messaging token, integrations) go to the
 * encrypted storage, the rest to the plain one.
 */
class UserProfileManagerImpl(
    private val storage: Storage,
    private val encryptedStorage: Storage
) : UserProfileManager() {

    private val gson = Gson()

    /**
     * Null when the key is missing; Gson throws if the stored text is not valid JSON.
     */
    override fun getProfile(): UserProfile? = read(encryptedStorage, KEY_PROFILE)

    override val creditCards: List<CreditCard>
        get() = read<List<CreditCard>>(encryptedStorage, KEY_CREDIT_CARDS).orEmpty()

    override val fcmToken: String?
        get() = encryptedStorage.retrieveString(KEY_FCM_TOKEN)

    override val integrations: List<Integration>
        get() = read<List<Integration>>(encryptedStorage, KEY_INTEGRATIONS).orEmpty()

    override val paymentGatewayCustomerId: String?
        get() = encryptedStorage.retrieveString(KEY_CUSTOMER_ID)

    override val permissions: UserPermission
        get() = read(storage, KEY_PERMISSIONS) ?: UserPermission()

    /**
     * A missing or non-numeric value reads as 0, the same as never saved.
     */
    override val profileLastUpdatedAt: Long
        get() = storage.retrieveString(KEY_LAST_UPDATED_AT)?.toLongOrNull() ?: 0

    /**
     * False until a value is saved, from retrieveBoolean's default.
     */
    override val siteLevelEmailVerificationRequired: Boolean
        get() = storage.retrieveBoolean(KEY_SITE_EMAIL_VERIFICATION)

    /**
     * Two separate writes to two stores, not one transaction; the timestamp is wall-clock epoch
     * milliseconds as text, e.g. "1000" for one second past the epoch.
     */
    override fun save(profile: UserProfile, async: Boolean) {
        encryptedStorage.store(KEY_PROFILE, gson.toJson(profile), async)
        storage.store(KEY_LAST_UPDATED_AT, System.currentTimeMillis().toString(), async)
    }

    override fun save(creditCards: CreditCards, async: Boolean) =
        encryptedStorage.store(KEY_CREDIT_CARDS, gson.toJson(creditCards.value), async)

    /**
     * A null token value is handed to store as is.
     */
    override fun save(fcmToken: FCMToken, async: Boolean) = encryptedStorage.store(KEY_FCM_TOKEN, fcmToken.value, async)

    override fun save(integrations: Integrations, async: Boolean) =
        encryptedStorage.store(KEY_INTEGRATIONS, gson.toJson(integrations.value), async)

    override fun save(customerId: PaymentGatewayCustomerId, async: Boolean) =
        encryptedStorage.store(KEY_CUSTOMER_ID, customerId.value, async)

    override fun save(permissions: UserPermissions, async: Boolean) =
        storage.store(KEY_PERMISSIONS, gson.toJson(permissions.value), async)

    override fun save(siteLevelEmailVerificationRequired: Boolean, async: Boolean) =
        storage.store(KEY_SITE_EMAIL_VERIFICATION, siteLevelEmailVerificationRequired, async)

    override fun clear() {
        // Both removals are synchronous, so no key of this manager is left on disk when clear()
        // returns.
        storage.removeAll(KEY_PREFIX, false)
        encryptedStorage.removeAll(KEY_PREFIX, false)
    }

    /**
     * The reified T lets TypeToken capture the full generic type, e.g. List<CreditCard>, which
     * Gson needs to build elements of that class rather than plain maps.
     */
    private inline fun <reified T> read(from: Storage, key: String): T? =
        from.retrieveString(key)?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    private companion object {
        const val KEY_PREFIX = "com.fenrotra.profile."
        const val KEY_PROFILE = "com.fenrotra.profile.user"
        const val KEY_CREDIT_CARDS = "com.fenrotra.profile.credit.cards"
        const val KEY_FCM_TOKEN = "com.fenrotra.profile.fcm.token"
        const val KEY_INTEGRATIONS = "com.fenrotra.profile.integrations"
        const val KEY_CUSTOMER_ID = "com.fenrotra.profile.payment.customer.id"
        const val KEY_PERMISSIONS = "com.fenrotra.profile.permissions"
        const val KEY_LAST_UPDATED_AT = "com.fenrotra.profile.last.updated.at"
        const val KEY_SITE_EMAIL_VERIFICATION = "com.fenrotra.profile.site.email.verification"
    }
}
