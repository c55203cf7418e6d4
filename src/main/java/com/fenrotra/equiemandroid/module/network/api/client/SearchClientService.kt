/*
 * Declares the suspending search calls, each returning the Apollo Response of one GraphQL query.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.DestinationApartmentsQuery
import com.fenrotra.equiemandroid.module.network.gateway.DestinationCompaniesQuery
import com.fenrotra.equiemandroid.module.network.gateway.QuickLinksQuery
import com.fenrotra.equiemandroid.module.network.gateway.SearchQuery

interface SearchClientService {
    suspend fun search(term: String): Response<SearchQuery.Data>
    /**
     * after defaults to null but is followed by maxItems, which has no default. Callers that skip
     * the cursor must therefore pass maxItems by name. The same applies to searchCompanies.
     */
    suspend fun searchApartments(
        siteId: String,
        term: String,
        after: String? = null,
        maxItems: Int
    ): Response<DestinationApartmentsQuery.Data>

    suspend fun searchCompanies(
        siteId: String,
        term: String,
        after: String? = null,
        maxItems: Int
    ): Response<DestinationCompaniesQuery.Data>

    suspend fun quickLinks(): Response<QuickLinksQuery.Data>
}
