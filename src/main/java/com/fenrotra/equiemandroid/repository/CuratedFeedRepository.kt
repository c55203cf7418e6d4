/*
 * Declares loading one curated feed by feedId as an observable Resource list; forceRefresh asks
 * for a fresh load.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeedItem
import com.fenrotra.equiemandroid.module.utils.Resource

interface CuratedFeedRepository {
    fun curatedFeed(feedId: String, forceRefresh: Boolean): LiveData<Resource<List<CuratedFeedItem>>>
}
