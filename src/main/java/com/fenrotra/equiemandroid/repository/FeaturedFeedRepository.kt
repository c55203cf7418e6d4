/*
 * Declares the featured feed as an observable Resource list; forceRefresh asks for a fresh load.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeedItem
import com.fenrotra.equiemandroid.module.utils.Resource

interface FeaturedFeedRepository {
    fun featuredFeed(forceRefresh: Boolean): LiveData<Resource<List<FeaturedFeedItem>>>
}
