/*
 * Resolves the lazy terms client on first use, fetches terms for the given destination ID and
 * returns its destination node, or null when the response has no data.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.gateway.DestinationTermsConditionsQuery

suspend fun fetchDestinationTCs(
    destinationID: String,
    termsConditionService: Lazy<TermsConditionClientService>
): DestinationTermsConditionsQuery.Destination? {
    return termsConditionService.value.fetchDestinationTCs(destinationID).data?.destination
}
