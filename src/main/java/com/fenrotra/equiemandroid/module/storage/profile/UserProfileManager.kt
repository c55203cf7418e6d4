package com.fenrotra.equiemandroid.module.storage.profile

import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCards
import com.fenrotra.equiemandroid.module.storage.profile.model.FCMToken
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.Integrations
import com.fenrotra.equiemandroid.module.storage.profile.model.PaymentGatewayCustomerId
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissions
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile

/**
 * The logged-in user's profile and what comes with it, kept between app starts. Callers read the
 * profile both as the property profile and through getProfile().
 */
abstract class UserProfileManager {

    /**
     * The stored profile, or null when none was saved or it was cleared.
     */
    abstract fun getProfile(): UserProfile?

    val profile: UserProfile?
        @JvmName("profile")
        get() = getProfile()

    abstract val creditCards: List<CreditCard>

    abstract val fcmToken: String?

    abstract val integrations: List<Integration>

    abstract val paymentGatewayCustomerId: String?

    /**
     * The stored permissions, or the defaults of [UserPermission] when none are stored.
     */
    abstract val permissions: UserPermission

    /**
     * When the profile was last saved, in epoch milliseconds; 0 when never.
     */
    abstract val profileLastUpdatedAt: Long

    abstract val siteLevelEmailVerificationRequired: Boolean

    abstract fun save(profile: UserProfile, async: Boolean = true)

    abstract fun save(creditCards: CreditCards, async: Boolean = true)

    abstract fun save(fcmToken: FCMToken, async: Boolean = true)

    abstract fun save(integrations: Integrations, async: Boolean = true)

    abstract fun save(customerId: PaymentGatewayCustomerId, async: Boolean = true)

    abstract fun save(permissions: UserPermissions, async: Boolean = true)

    /**
     * Saves whether the current site asks for its own e-mail verification.
     */
    abstract fun save(siteLevelEmailVerificationRequired: Boolean, async: Boolean = true)

    /**
     * Forgets everything this manager stores.
     */
    abstract fun clear()
}
