/*
 * Contract for a general search by term, plus paged searches for a destination's apartments or
 * companies. The paged searches take a gateway URL and a site id together with the term, a
 * nullable after cursor and maxItems, and wrap each page in PagedListQueryResult.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.storage.destination.model.Company

interface SearchService {
    fun search(term: String): LiveData<ApiResponse<List<SearchResult>>>
    fun searchDestinationApartmentsBy(gatewayUrl: String, siteId: String, term: String, after: String?, maxItems: Int): LiveData<ApiResponse<PagedListQueryResult<List<Apartment>>>>
    fun searchDestinationCompaniesBy(gatewayUrl: String, siteId: String, term: String, after: String?, maxItems: Int): LiveData<ApiResponse<PagedListQueryResult<List<Company>>>>
}

