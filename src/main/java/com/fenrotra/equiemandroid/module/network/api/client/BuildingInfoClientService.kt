package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.BuildingInfoPostFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.BuildingInfoPostQuery

internal interface BuildingInfoClientService {

    suspend fun fetchBuildingInfoArticle(articleId: String): Response<BuildingInfoPostQuery.Data>

    /**
     * A null categoryId asks for the articles of every category; the query takes it as optional input.
     */
    suspend fun fetchBuildingInfoArticles(first: Int, categoryId: String?): Response<BuildingInfoPostFeedQuery.Data>
}
