package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The news and events feed, page by page: a null cursor loads the first page again, a cursor
 * appends the page after it. Each result holds the whole stored feed.
 */
interface NewsEventsFeedRepository {
    fun loadFeed(cursor: String?, maxItems: Int = 20): LiveData<Resource<PagedListQueryResult<List<Post>>>>
}
