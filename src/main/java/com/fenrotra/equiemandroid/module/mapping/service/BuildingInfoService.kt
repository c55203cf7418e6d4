/*
 * Contract for building info: one article by id, or a list limited by maxItems with an optional
 * category id.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle

interface BuildingInfoService {
    fun fetchArticle(articleId: String): LiveData<ApiResponse<BuildingInfoArticle>>
    fun fetchArticles(maxItems: Int, categoryId: String?): LiveData<ApiResponse<List<BuildingInfoArticle>>>
}

