/*
 * Contract for the curated feed by feed id; productImageSize is (0, 0) when the caller gives no
 * size.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeedItem

interface CuratedFeedService {
    fun fetchCuratedFeed(feedId: String, productImageSize: Pair<Int, Int> = Pair(0, 0)): LiveData<ApiResponse<List<CuratedFeedItem>>>
}

