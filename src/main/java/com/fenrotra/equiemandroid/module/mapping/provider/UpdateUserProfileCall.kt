/*
 * Sends the own-profile update mutation through the lazily resolved client and returns its
 * saveOwnProfileV2 payload, or null when the response carries no data. Arguments are passed
 * positionally, so reordering parameters here or in updateUserProfile would swap same-typed values
 * such as names and email.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.gateway.ProfileMutation

suspend fun updateUserProfileCall(
        firstname: String,
        lastname: String,
        email: String,
        mobileNumber: String,
        subscribedToEmails: Boolean,
        subscribedToNotifications: Boolean,
        fields: Map<String, String?>,
        attributes: List<String?>,
        client: Lazy<ProfileClientService>
): ProfileMutation.SaveOwnProfileV2? = client.value.updateUserProfile(
        firstname,
        lastname,
        email,
        mobileNumber,
        subscribedToEmails,
        subscribedToNotifications,
        fields,
        attributes
    ).data?.saveOwnProfileV2
