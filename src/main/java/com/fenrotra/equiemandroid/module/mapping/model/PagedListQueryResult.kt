package com.fenrotra.equiemandroid.module.mapping.model

/**
 * One page of a paged query result.
 *
 * @property [data] The data of this page.
 * @property [hasNextPage] Does the list has a next page ?.
 * @property [nextPageCursor] The cursor of the next page, if any.
 */
data class PagedListQueryResult<T>(
    val data: T,
    val hasNextPage: Boolean,
    val nextPageCursor: String? = null
)
