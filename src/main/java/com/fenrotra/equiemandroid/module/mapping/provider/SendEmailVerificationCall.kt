package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

/**
 * Never returns false or null. The response body is ignored.
 */
suspend fun sendEmailVerificationCall(client: Lazy<ProfileClientService>): Boolean {
    client.value.sendEmailVerification()
    // Any completed call counts as success; failures surface as exceptions
    return true
}
