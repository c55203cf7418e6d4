/*
 * Runs searches through a SearchClientService inside Coroutines.ioThenMain and hands each outcome
 * to a new LiveData, setting its value in the result or error callback. The general search turns
 * each returned edge fragment into a SearchResult. The apartment and company searches read a
 * destination's paginated edges and page info into a PagedListQueryResult, so a caller pages by
 * passing the returned end cursor back as `after`. Each call resolves its own client from Koin,
 * passing null or the given gateway URL as the parameter, and errors handed to the error callback
 * are wrapped with ApiResponse.create.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.mapping.service.SearchService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.SearchClientService
import com.fenrotra.equiemandroid.module.network.gateway.SearchQuery
import com.fenrotra.equiemandroid.module.storage.destination.model.Apartment
import com.fenrotra.equiemandroid.module.storage.destination.model.AssociationValidation
import com.fenrotra.equiemandroid.module.storage.destination.model.Company
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Implementing KoinComponent is what gives the methods access to get() for resolving a
 * SearchClientService on each call.
 */
class SearchServiceProvider : SearchService, KoinComponent {

    override fun search(term: String): LiveData<ApiResponse<List<SearchResult>>> {
        val data = MutableLiveData<ApiResponse<List<SearchResult>>>()

        // The lazy delegate defers the Koin lookup until the first access inside the IO block.
        // This search passes null where the paged searches pass a gateway URL.
        val searchClient by lazy { get<SearchClientService> { parametersOf(null) } }

        Coroutines.ioThenMain(
            {
                val response = searchClient.search(term)

                // A null anywhere along data, contentFeed or edges yields ApiEmptyResponse. Edges
                // whose fragments match no known result type are dropped by mapNotNull, so the
                // list handed to ApiResponse.create can be shorter than the edge list, or empty.
                response.data?.contentFeed?.edges?.mapNotNull { edge ->
                    transformResult(edge.fragments)
                }?.let { results ->
                    ApiResponse.create(results)
                } ?: ApiEmptyResponse()
            },
            { error ->
                data.value = ApiResponse.create(error)
            },
            { response ->
                data.value = response
            })

        return data
    }

    override fun searchDestinationApartmentsBy(
        gatewayUrl: String,
        siteId: String,
        term: String,
        after: String?,
        maxItems: Int
    ): LiveData<ApiResponse<PagedListQueryResult<List<Apartment>>>> {
        val data = MutableLiveData<ApiResponse<PagedListQueryResult<List<Apartment>>>>()

        val searchClient by lazy { get<SearchClientService> { parametersOf(gatewayUrl) } }

        // The type argument is nullable because the block returns null when the response has no
        // data or no destination, and that null is then set as the LiveData value.
        Coroutines.ioThenMain<ApiResponse<PagedListQueryResult<List<Apartment>>>?>(
            {
                val response = searchClient.searchApartments(siteId, term, after, maxItems)

                // When response.data is null the let block is skipped and the whole expression,
                // and so the block's result, is null.
                response.data?.let { data ->
                    val destination = data.destination ?: return@ioThenMain null

                    // Edges without a node are skipped, and a missing apartment connection gives
                    // an empty list rather than null.
                    val apartments: List<Apartment> =
                        destination.paginatedApartments?.edges?.mapNotNull { edge ->
                            edge.node?.let { node -> Apartment(node.uuid, node.name) }
                        } ?: emptyList()

                    // A missing page info counts as no next page, so a caller stops paging. The
                    // end cursor stays null in that case.
                    val hasNextPage = destination.paginatedApartments?.pageInfo?.hasNextPage ?: false
                    val endCursor = destination.paginatedApartments?.pageInfo?.endCursor

                    return@ioThenMain ApiResponse.create(
                        PagedListQueryResult(
                            apartments,
                            hasNextPage,
                            endCursor
                        )
                    )
                }
            },
            { error ->
                data.value = ApiResponse.create(error)
            },
            { response ->
                data.value = response
            })

        return data
    }

    override fun searchDestinationCompaniesBy(
        gatewayUrl: String,
        siteId: String,
        term: String,
        after: String?,
        maxItems: Int
    ): LiveData<ApiResponse<PagedListQueryResult<List<Company>>>> {
        val data = MutableLiveData<ApiResponse<PagedListQueryResult<List<Company>>>>()

        // As in the apartment search, the client is built for the given gateway URL and resolved
        // only when the IO block first uses it.
        val searchClient by lazy { get<SearchClientService> { parametersOf(gatewayUrl) } }

        Coroutines.ioThenMain<ApiResponse<PagedListQueryResult<List<Company>>>?>(
            {
                val response = searchClient.searchCompanies(siteId, term, after, maxItems)

                response.data?.let { data ->
                    val destination = data.destination ?: return@ioThenMain null

                    // Each company carries an AssociationValidation built from the node's
                    // validation message, which is null when the node has no validation.
                    val companies: List<Company> =
                        destination.companiesV2?.edges?.mapNotNull { edge ->
                            edge.node?.let { node ->
                                Company(
                                    node.uuid,
                                    node.name,
                                    AssociationValidation(node.validation?.message)
                                )
                            }
                        } ?: emptyList()

                    // Page info comes from companiesV2 and follows the same defaults as the
                    // apartment search: no next page and a null cursor when it is absent.
                    val hasNextPage = destination.companiesV2?.pageInfo?.hasNextPage ?: false
                    val endCursor = destination.companiesV2?.pageInfo?.endCursor

                    return@ioThenMain ApiResponse.create(
                        PagedListQueryResult(
                            companies,
                            hasNextPage,
                            endCursor
                        )
                    )
                }
            },
            { error ->
                data.value = ApiResponse.create(error)
            },
            { response ->
                data.value = response
            })

        return data
    }

    /**
     * Checks the fragment's typed views in a fixed order and converts only the first whose node is
     * present. For example, a fragment with both a deal node and an event node becomes a deal
     * result. When no view has a node, nothing is assigned and null is returned, which the search
     * then drops.
     */
    private fun transformResult(fragment: SearchQuery.Edge.Fragments): SearchResult? {
        var result: SearchResult? = null
        when {
            fragment.bookableProductSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.bookableProductSearchResultData?.node ?: return result)
            }
            fragment.buildingInfoSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.buildingInfoSearchResultData?.node ?: return result)
            }
            fragment.dealSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.dealSearchResultData?.node ?: return result)
            }
            fragment.dealVendorSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.dealVendorSearchResultData?.node ?: return result)
            }
            fragment.eventSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.eventSearchResultData?.node ?: return result)
            }
            fragment.newsSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.newsSearchResultData?.node ?: return result)
            }
            fragment.productSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.productSearchResultData?.node ?: return result)
            }
            fragment.subscriptionProductSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.subscriptionProductSearchResultData?.node ?: return result)
            }
            fragment.vendorSearchResultData?.node != null -> {
                result =
                    SearchResult.from(fragment.vendorSearchResultData?.node ?: return result)
            }
        }
        return result
    }
}
