/*
 * Fetches the quick links list in the background and publishes it as Quicklink models through a
 * LiveData that is returned immediately. The search client is resolved from Koin inside
 * quickLinks. transformQuickLink maps each server entry and stamps its list position as the sort
 * order, so the server's ordering carries into the models.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.service.QuicklinkService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.SearchClientService
import com.fenrotra.equiemandroid.module.network.gateway.QuickLinksQuery
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Quicklink Service Provider
 *
 * Loads quick links through the search client service and maps them to Quicklink models,
 * ordered by their position in the response.
 */
class QuicklinkServiceProvider: QuicklinkService, KoinComponent {

    override fun quickLinks(): LiveData<ApiResponse<List<Quicklink>>> {
        val result = MutableLiveData<ApiResponse<List<Quicklink>>>()
        // The delegate resolves lazily, passing a single null parameter to Koin, so the lookup
        // runs on first access inside the background block.
        val searchClient: SearchClientService by inject { parametersOf(null) }

        Coroutines.ioThenMain(
            {
                // Null data gives an empty response. A present but empty list still goes to create
                // as an empty list.
                return@ioThenMain when (val searchQuickLinks = searchClient.quickLinks().data) {
                    null -> ApiEmptyResponse()
                    else -> ApiResponse.create(
                        searchQuickLinks.quickLinks.mapIndexed { index, quickLinks ->
                            transformQuickLink(quickLinks, index)
                        }
                    )
                }
            },
            {
                        result.value = ApiResponse.create(it)
            },
            {
                result.value = it
            }
        )
        // The caller gets this holder before the search call completes, and it stays unset until a
        // callback assigns it.
        return result
    }

    /**
     * Example: three links in the response get sortBy 0, 1 and 2 in response order. iconUrl takes
     * the primary-colour icon, and the dark variant goes into its own field.
     */
    internal fun transformQuickLink(quicklink: QuickLinksQuery.QuickLink, sortBy: Int): Quicklink {
        return Quicklink(
            id = quicklink.uuid,
            title = quicklink.title,
            url = quicklink.url,
            iconUrl = quicklink.iconUrlPrimaryColor,
            iconUrlDark = quicklink.iconUrlDark,
            sortBy = sortBy
        )
    }
}
