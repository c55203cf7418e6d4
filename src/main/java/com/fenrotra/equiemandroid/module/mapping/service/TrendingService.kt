/*
 * Contract for a single call that loads trending items, with maxItems passed through to the
 * request.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeedItem

/**
 * The home's trending posts (news and events).
 */
interface TrendingService {
    fun fetchTrendingFeed(maxItems: Int): LiveData<ApiResponse<List<TrendingFeedItem>>>
}
