/*
 * Turns a curated-feed query result into CuratedFeedItem models and serves the fetch as LiveData.
 * fetchCuratedFeed gets the client, passes any returned data through transformCuratedFeedItem, and
 * writes the outcome into the LiveData it returned. The fetch runs in Coroutines.ioThenMain
 * through three lambdas: work does the fetch and mapping, error handles failures, and callback
 * publishes the result.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.common.from
import com.fenrotra.equiemandroid.module.mapping.service.CuratedFeedService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.CuratedFeedClientService
import com.fenrotra.equiemandroid.module.network.gateway.CuratedFeedQuery
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.utils.Coroutines

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CuratedFeedServiceProvider : CuratedFeedService, KoinComponent {

    /**
     * Checks each edge against seven optional fragment casts, and each built item carries feedId.
     * Bookable, deal, plain and subscription data all fill the product field, so a caller cannot
     * tell those four kinds apart from the item alone.
     */
    fun transformCuratedFeedItem(query: CuratedFeedQuery.Data, feedId: String): List<CuratedFeedItem> {
        return query.curatedFeed.edges.mapNotNull {

            val bookableProductData = it.asBookableProductContentEdge?.node?.fragments?.bookableProductData
            val buildingInfoPostData = it.asBuildingInfoEdge?.node?.fragments?.buildingInfoPostData
            val dealData = it.asDealContentEdge?.node?.fragments?.dealData
            val occurrenceData = it.asEventOccurrenceEdge?.node?.fragments?.occurenceData
            val newsData = it.asNewsEdge?.node?.fragments?.newsData
            val plainProductData = it.asPlainProductContentEdge?.node?.fragments?.plainProductData
            val subscriptionProductData = it.asSubscriptionProductContentEdge?.node?.fragments?.subscriptionProductData

            // The first fragment present decides the kind of feed item; edges with none are skipped
            when {
                bookableProductData != null -> CuratedFeedItem(feedId = feedId, product = Product.from(bookableProductData))
                buildingInfoPostData != null -> CuratedFeedItem(feedId = feedId, buildingInfoArticle = BuildingInfoArticle.from(buildingInfoPostData))
                dealData != null -> CuratedFeedItem(feedId = feedId, product = Product.from(dealData))
                occurrenceData != null -> CuratedFeedItem(feedId = feedId, event = Event.from(occurrenceData))
                newsData != null -> CuratedFeedItem(feedId = feedId, newsArticle = NewsArticle.from(newsData))
                plainProductData != null -> CuratedFeedItem(feedId = feedId, product = Product.from(plainProductData))
                subscriptionProductData != null -> CuratedFeedItem(feedId = feedId, product = Product.from(subscriptionProductData))
                else -> null
            }
        }
    }

    override fun fetchCuratedFeed(
        feedId: String,
        productImageSize: Pair<Int, Int>
    ): LiveData<ApiResponse<List<CuratedFeedItem>>> {
        // Koin's by inject() resolves the client lazily, so the lookup happens on first use inside
        // the work lambda, not when this method is called.
        val client: CuratedFeedClientService by inject()
        val result = MutableLiveData<ApiResponse<List<CuratedFeedItem>>>()

        // A response without data becomes ApiEmptyResponse, not an error. Failures reach the error
        // lambda and are wrapped by ApiResponse.create.
        Coroutines.ioThenMain(work = {
            client.fetchCuratedFeed(feedId, productImageSize).data?.let {
                ApiResponse.create(transformCuratedFeedItem(it, feedId))
            } ?: ApiEmptyResponse()
        }, error = {
            result.value = ApiResponse.create(it)
        }, callback = {
            result.value = it
        })

        // This LiveData starts with no value. Observers get nothing until callback or error sets
        // it, and each call returns a new instance.
        return result
    }
}
