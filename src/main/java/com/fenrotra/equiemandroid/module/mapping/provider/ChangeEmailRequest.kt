/*
 * Sends the email change through the lazily resolved ProfileClientService. It returns the response
 * data, or null when none came back.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.gateway.ChangeEmailMutation

private suspend fun changeEmailRequest(
    email: String,
    client: Lazy<ProfileClientService>
): ChangeEmailMutation.Data? {
    val response = client.value.changeEmail(email)
    return response.data
}
