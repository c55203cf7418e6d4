/*
 * Loads building-info articles through an injected client on a background coroutine and hands each
 * result to a fresh LiveData on the main thread. Each call maps the nested response into
 * BuildingInfoArticle models, and ApiResponse.create wraps the mapped value.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.common.from
import com.fenrotra.equiemandroid.module.mapping.service.BuildingInfoService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.BuildingInfoClientService
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BuildingInfoServiceProvider: BuildingInfoService, KoinComponent {

    override fun fetchArticle(articleId: String): LiveData<ApiResponse<BuildingInfoArticle>> {
        // The client is resolved lazily through Koin on first access inside the background block.
        val client by inject<BuildingInfoClientService>()
        val data = MutableLiveData<ApiResponse<BuildingInfoArticle>>()

        Coroutines.ioThenMain({
            val articlesResp = client.fetchBuildingInfoArticle(articleId)
            // A null anywhere in this chain yields ApiEmptyResponse rather than an article.
            articlesResp.data?.buildingInfoPost?.fragments?.buildingInfoPostData?.run {
                ApiResponse.create(BuildingInfoArticle.from(this))
            } ?: ApiEmptyResponse()
        }, {
            data.value = ApiResponse.create(it)
        }, {
            data.value = it
        })

        // Returned before the fetch finishes, so observers see no value until a main-thread
        // callback sets one.
        return data
    }


    override fun fetchArticles(maxItems: Int, categoryId: String?): LiveData<ApiResponse<List<BuildingInfoArticle>>> {
        val client by inject<BuildingInfoClientService>()
        val data = MutableLiveData<ApiResponse<List<BuildingInfoArticle>>>()

        Coroutines.ioThenMain({
            val articlesResp = client.fetchBuildingInfoArticles(maxItems, categoryId)
            // Null data or edges become an empty list, giving a response with an empty list, not
            // ApiEmptyResponse.
            val edges = articlesResp.data?.contentFeed?.edges.orEmpty()
            // Edges of another type, or with a null node, are dropped: five edges with one of each
            // kind give three articles.
            val articles = edges.mapNotNull { it.asBuildingInfoEdge }
                .mapNotNull {
                    it.node?.run {
                        BuildingInfoArticle.from(this.fragments.buildingInfoPostData)
                    }
                }
            ApiResponse.create(articles)
        }, {
            data.value = ApiResponse.create(it)
        }, {
            data.value = it
        })

        return data
    }
}
