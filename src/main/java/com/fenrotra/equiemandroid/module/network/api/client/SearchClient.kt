/*
 * Sends search GraphQL queries through the injected NetworkClient: a term search, paged apartment
 * and company searches within a site, and the quick links list. Each Apollo Response comes back as
 * is. The two paged searches take an after cursor and a page size, and they send no cursor when it
 * is null or empty.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.DestinationApartmentsQuery
import com.fenrotra.equiemandroid.module.network.gateway.DestinationCompaniesQuery
import com.fenrotra.equiemandroid.module.network.gateway.QuickLinksQuery
import com.fenrotra.equiemandroid.module.network.gateway.SearchQuery

class SearchClient(private val gatewayClient: NetworkClient) : SearchClientService {

    override suspend fun search(term: String): Response<SearchQuery.Data> {
        return gatewayClient.query(query = SearchQuery(term))
    }

    override suspend fun searchApartments(
        siteId: String,
        term: String,
        after: String?,
        maxItems: Int
    ): Response<DestinationApartmentsQuery.Data> {
        // Arguments are positional in the query's order: siteId, term, page size, cursor. A null
        // or empty after becomes Input.absent, so after = "" sends no cursor rather than an empty
        // one.
        return gatewayClient.query(
            query = DestinationApartmentsQuery(
                siteId,
                Input.optional(term),
                Input.optional(maxItems),
                if (after.isNullOrEmpty()) Input.absent() else Input.optional(after)
            )
        )
    }

    override suspend fun searchCompanies(
        siteId: String,
        term: String,
        after: String?,
        maxItems: Int
    ): Response<DestinationCompaniesQuery.Data> {
        // Uses the same argument order and cursor rule as searchApartments: after = null or ""
        // sends no cursor.
        return gatewayClient.query(
            query = DestinationCompaniesQuery(
                siteId,
                Input.optional(term),
                Input.optional(maxItems),
                if (after.isNullOrEmpty()) Input.absent() else Input.optional(after)
            )
        )
    }

    override suspend fun quickLinks(): Response<QuickLinksQuery.Data> {
        return gatewayClient.query(query = QuickLinksQuery())
    }
}
