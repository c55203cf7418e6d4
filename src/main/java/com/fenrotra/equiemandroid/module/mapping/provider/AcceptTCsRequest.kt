/*
 * Sends the accept-terms call for one destination, resolving the client on first use, and returns
 * the server's flag or null when absent.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import kotlin.Lazy

private class AcceptTCsRequest(val destinationId: String, val client: Lazy<TermsConditionClientService>) {
    suspend operator fun invoke() = client.value.acceptTCs(destinationId).data?.acceptTermsForDestination
}
