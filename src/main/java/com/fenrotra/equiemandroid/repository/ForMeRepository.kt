/*
 * Declares the For Me feed as an observable Resource list; forceRefresh asks for a fresh load.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeedItem
import com.fenrotra.equiemandroid.module.utils.Resource

interface ForMeRepository {
    fun fetchForMeFeed(forceRefresh: Boolean): LiveData<Resource<List<ForMeFeedItem>>>
}
