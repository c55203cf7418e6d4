/*
 * Refresh flags in which load-more alone does not count as a refresh.
 */
package com.fenrotra.equiemandroid.common

data class RefreshState(
    val isAuto: Boolean = false,
    val isManual: Boolean = false,
    val isLoadMore: Boolean = false
) {
    val shouldRefresh: Boolean
        get() = isAuto || isManual
}
