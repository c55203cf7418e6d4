/*
 * Suspending fetch of one deal's terms query data by dealId; the Lazy client resolves on first
 * use, and null data is returned as is, matching FetchDealTCsOnSuccess's nullable parameter.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.gateway.VendorDealTermsConditionsQuery

internal suspend fun ShopServiceProvider.fetchDealTCsRequest(dealId: String,
  fetchDealTCsClient: Lazy<TermsConditionClientService>): VendorDealTermsConditionsQuery.Data? {
  val clientService by fetchDealTCsClient
  return clientService.fetchDealTCs(dealId = dealId).data
}
