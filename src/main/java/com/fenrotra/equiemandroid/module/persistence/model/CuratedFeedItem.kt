package com.fenrotra.equiemandroid.module.persistence.model

import androidx.room.Embedded
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product

data class CuratedFeedItem(
    val feedId: String,
    @Embedded
    val buildingInfoArticle: BuildingInfoArticle? = null,
    @Embedded
    val event: Event? = null,
    @Embedded
    val newsArticle: NewsArticle? = null,
    @Embedded
    val product: Product? = null
) {
    /**
     * Designed to provide one source of the identification logic for [CuratedFeedItem] based on the non-null class of either
     * a [Event], a [Product], a [NewsArticle], or a [BuildingInfoArticle]
     */
    fun areItemsTheSame(newItem: CuratedFeedItem) = when {
        // Checks run in order: event, product, news, building. The first type both items hold
        // decides; mismatched types, or items with none, compare false.
        event != null && newItem.event != null -> event.id == newItem.event.id
        product != null && newItem.product != null -> product.id == newItem.product.id
        newsArticle != null && newItem.newsArticle != null -> newsArticle.id == newItem.newsArticle.id
        buildingInfoArticle != null && newItem.buildingInfoArticle != null -> buildingInfoArticle.id == newItem.buildingInfoArticle.id
        else -> false
    }
}
