/*
 * Builds a NetworkBoundResource per request, for one article or a feed of articles, and forwards
 * view tracking to FenrotraTracker. Nothing is saved: each resource keeps the last response body
 * in a private field that processResponse fills and loadFromDb wraps in a new LiveData. A fresh
 * resource therefore holds null, which shouldFetch treats as a reason to fetch. Failures are only
 * logged with the class tag.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.BuildingInfoService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

/**
 * Articles come from the server on each load and are held by their resource only.
 */
class BuildingInfoRepositoryImpl(
    private val service: BuildingInfoService,
    private val fenrotraTracker: FenrotraTracker
) : BuildingInfoRepository {

    override fun loadArticle(articleId: String, forceRefresh: Boolean): LiveData<Resource<BuildingInfoArticle>> {
        return object : NetworkBoundResource<BuildingInfoArticle, BuildingInfoArticle>() {
            /**
             * Lives only as long as this resource object; each loadArticle call starts empty
             * again.
             */
            private var result: BuildingInfoArticle? = null

            override fun createCall(): LiveData<ApiResponse<BuildingInfoArticle>> = service.fetchArticle(articleId)

            override fun processResponse(response: ApiSuccessResponse<BuildingInfoArticle>): BuildingInfoArticle {
                result = response.body
                return response.body
            }

            /**
             * Nothing is stored, so the article survives only in result.
             */
            override fun saveCallResult(item: BuildingInfoArticle) = Unit

            /**
             * data is non-null only once result has been set, so forceRefresh matters only after a
             * response.
             */
            override fun shouldFetch(data: BuildingInfoArticle?) = forceRefresh || data == null

            /**
             * A new LiveData holding result on each call, so it carries the body only when called
             * after processResponse.
             */
            override fun loadFromDb(): LiveData<BuildingInfoArticle> =
                MutableLiveData<BuildingInfoArticle>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                // Falls back to "unknown" when the cause has no message.
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    /**
     * showAll lists the articles of every category; otherwise only those of categoryId.
     */
    override fun loadArticlesFeed(categoryId: String?, showAll: Boolean, shouldRefresh: Boolean): LiveData<Resource<List<BuildingInfoArticle>>> {
        return object : NetworkBoundResource<List<BuildingInfoArticle>, List<BuildingInfoArticle>>() {
            private var result: List<BuildingInfoArticle>? = null

            /**
             * showAll passes null as the category; otherwise categoryId, which may itself be null.
             * At most MAX_ITEMS articles are requested.
             */
            override fun createCall(): LiveData<ApiResponse<List<BuildingInfoArticle>>> =
                service.fetchArticles(MAX_ITEMS, if (showAll) null else categoryId)

            override fun processResponse(response: ApiSuccessResponse<List<BuildingInfoArticle>>): List<BuildingInfoArticle> {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: List<BuildingInfoArticle>) = Unit

            /**
             * Same rule as loadArticle: a fetch happens on shouldRefresh or while no body has been
             * kept yet.
             */
            override fun shouldFetch(data: List<BuildingInfoArticle>?) = shouldRefresh || data == null

            override fun loadFromDb(): LiveData<List<BuildingInfoArticle>> =
                MutableLiveData<List<BuildingInfoArticle>>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    override fun trackView(articleId: String, buildingId: String, homeFeedMetricName: String?, homeFeedPosition: Int?) {
        fenrotraTracker.trackBuildingInfoView(articleId, homeFeedMetricName, homeFeedPosition)
    }

    private companion object {
        /**
         * Upper bound on articles asked for per feed load, here 100.
         */
        const val MAX_ITEMS = 100
    }
}
