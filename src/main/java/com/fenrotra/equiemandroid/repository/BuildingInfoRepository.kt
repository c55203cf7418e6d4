/*
 * Declares how building info articles are loaded as observable Resources and how a view of one is
 * tracked.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The building's information articles, by category.
 */
interface BuildingInfoRepository {
    fun loadArticle(articleId: String, forceRefresh: Boolean): LiveData<Resource<BuildingInfoArticle>>
    /**
     * In the implementation, showAll makes categoryId ignored; shouldRefresh forces a server
     * fetch.
     */
    fun loadArticlesFeed(categoryId: String?, showAll: Boolean, shouldRefresh: Boolean): LiveData<Resource<List<BuildingInfoArticle>>>
    /**
     * homeFeedMetricName and homeFeedPosition may be null.
     */
    fun trackView(articleId: String, buildingId: String, homeFeedMetricName: String?, homeFeedPosition: Int?)
}
