/*
 * Builds the personalised feed. fetchForMeFeed asks the injected client for the feed inside
 * Coroutines.ioThenMain, turns the query data into ForMeFeedItem values with
 * transformForMeFeedItem, and publishes the outcome through a LiveData. That LiveData is returned
 * at once with no value, and the callbacks fill it in later, so callers must observe it rather
 * than read it straight away.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.common.from
import com.fenrotra.equiemandroid.module.mapping.service.ForMeService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ForMeClientService
import com.fenrotra.equiemandroid.module.network.gateway.ForMeFeedQuery
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.utils.Coroutines

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ForMeServiceProvider : ForMeService, KoinComponent {
    override fun fetchForMeFeed(productImageSize: Pair<Int, Int>): LiveData<ApiResponse<List<ForMeFeedItem>>> {
        // Koin's inject is a lazy delegate, so the client is resolved on first access, which
        // happens inside the work lambda rather than when the method is entered.
        val clientService: ForMeClientService by inject()

        // Both callbacks below assign value directly, and LiveData.setValue is only allowed on the
        // main thread, so those callbacks must run there.
        val result = MutableLiveData<ApiResponse<List<ForMeFeedItem>>>()

        Coroutines.ioThenMain({
            val response = clientService.fetchForMeFeed(productImageSize)
            // A response without data yields ApiEmptyResponse instead of a list, while data whose
            // feed has zero edges still gives create on an empty list.
            response.data?.let { ApiResponse.create(it.transformForMeFeedItem()) } ?: ApiEmptyResponse()
        }, { result.value = ApiResponse.create(it) }, { result.value = it })

        return result
    }

    // Each edge becomes an item from the first content type it carries; edges without one are skipped.
    fun ForMeFeedQuery.Data.transformForMeFeedItem(): List<ForMeFeedItem> {
        // The order of the elvis chain sets priority: an edge exposing both a deal fragment and a
        // news fragment becomes a product item built from the deal.
        return forMeContentFeed.edges.mapNotNull { item ->
            item.asBookableProductContentEdge?.node?.fragments?.bookableProductData?.run {
                // Bookable, deal, plain and subscription products all land in the same product
                // field through Product.from.
                ForMeFeedItem(product = Product.from(this))
            } ?: item.asBuildingInfoEdge?.node?.fragments?.buildingInfoPostData?.run {
                ForMeFeedItem(buildingInfoArticle = BuildingInfoArticle.from(this))
            } ?: item.asDealContentEdge?.node?.fragments?.dealData?.run {
                ForMeFeedItem(product = Product.from(this))
            } ?: item.asEventOccurrenceEdge?.node?.fragments?.occurenceData?.run {
                ForMeFeedItem(event = Event.from(this))
            } ?: item.asNewsEdge?.node?.fragments?.newsData?.run {
                ForMeFeedItem(newsArticle = NewsArticle.from(this))
            } ?: item.asPlainProductContentEdge?.node?.fragments?.plainProductData?.run {
                ForMeFeedItem(product = Product.from(this))
            } ?: item.asSubscriptionProductContentEdge?.node?.fragments?.subscriptionProductData?.run {
                ForMeFeedItem(product = Product.from(this))
            }
        }
    }
}
