package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.BuildingInfoPostFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.BuildingInfoPostQuery

internal interface BuildingInfoClientService {

    suspend fun fetchBuildingInfoArticle(articleId: String): Response<BuildingInfoPostQuery.Data>

    /**
     * This signature requires categoryId even though the query accepts it as optional input.
     */
    suspend fun fetchBuildingInfoArticles(first: Int, categoryId: String?): Response<BuildingInfoPostFeedQuery.Data>
}
