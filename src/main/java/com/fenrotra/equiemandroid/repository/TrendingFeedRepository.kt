/*
 * Supplies the trending feed, limited by maxItems, with a choice to force a server refresh.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeedItem
import com.fenrotra.equiemandroid.module.utils.Resource

interface TrendingFeedRepository {
    fun trendingFeed(maxItems: Int, forceRefresh: Boolean): LiveData<Resource<List<TrendingFeedItem>>>
}
