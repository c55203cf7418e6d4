/*
 * A data class for the user whose equals, hashCode, toString and copy cover only the
 * primary-constructor fields. The two delivery-preference lists sit in the body. They are set
 * either after construction or through the longer secondary constructor.
 */
package com.fenrotra.equiemandroid.module.storage.profile.model

import com.fenrotra.equiemandroid.module.storage.destination.model.SiteAttribute

/**
 * The logged-in user. The delivery preferences live outside the primary constructor, so copy()
 * leaves them at their defaults.
 */
data class UserProfile(
    val uuid: String,
    val referenceId: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val newEmail: String?,
    val avatar: String,
    val company: String,
    val jobTitle: String,
    val mobileNumber: String,
    val canReceiveEmail: Boolean,
    val canReceivePush: Boolean,
    val siteAttributes: List<SiteAttribute>,
    val profileFields: List<ProfileField>,
    val hasVerifiedEmail: Boolean
) {
    /**
     * Mutable and left out of equals and hashCode, so two profiles that differ only here compare
     * equal.
     */
    var preferredDeliveryLocations: List<String> = emptyList()
    var preferredDeliveryMethods: List<String> = emptyList()

    /**
     * Takes the delivery lists in the middle of the argument order, passes the other arguments to
     * the primary constructor, then assigns the lists.
     */
    constructor(
        uuid: String,
        referenceId: String,
        displayName: String,
        firstName: String,
        lastName: String,
        email: String,
        newEmail: String?,
        avatar: String,
        company: String,
        jobTitle: String,
        mobileNumber: String,
        canReceiveEmail: Boolean,
        canReceivePush: Boolean,
        preferredDeliveryLocations: List<String>,
        preferredDeliveryMethods: List<String>,
        siteAttributes: List<SiteAttribute>,
        profileFields: List<ProfileField>,
        hasVerifiedEmail: Boolean
    ) : this(
        uuid, referenceId, displayName, firstName, lastName, email, newEmail, avatar, company, jobTitle, mobileNumber,
        canReceiveEmail, canReceivePush, siteAttributes, profileFields, hasVerifiedEmail
    ) {
        this.preferredDeliveryLocations = preferredDeliveryLocations
        this.preferredDeliveryMethods = preferredDeliveryMethods
    }

    /**
     * Joins with a space and trims, so firstName "Ann" with an empty lastName gives "Ann".
     */
    val fullName: String
        get() = "$firstName $lastName".trim()

    val surname: String
        get() = lastName

    val mobile: String
        get() = mobileNumber

    /**
     * False only for an empty string; a blank one such as " " counts as a number.
     */
    val hasMobileNumber: Boolean
        get() = mobileNumber.isNotEmpty()

    val pictureURL: String
        get() = avatar

    /**
     * An alias of canReceiveEmail, as the getters around it alias their own fields.
     */
    val subscribedToEmails: Boolean
        get() = canReceiveEmail

    val subscribedToNotifications: Boolean
        get() = canReceivePush

    val emailVerified: Boolean
        get() = hasVerifiedEmail

    val fields: List<ProfileField>
        get() = profileFields

    /**
     * True while a new e-mail address waits for verification.
     */
    val isPendingEmailVerification: Boolean
        get() = !newEmail.isNullOrEmpty()
}
