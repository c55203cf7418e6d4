/*
 * Fetches a product's terms and conditions through the client the Lazy creates, returning the raw
 * query data, or null when the response carries none.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.gateway.VendorProductTermsConditionsQuery

internal suspend fun fetchVendorBookableProductTCs(
    productId: String,
    client: Lazy<TermsConditionClientService>
): VendorProductTermsConditionsQuery.Data? {
    return client.value.fetchPlainProductTCs(productId).data
}
