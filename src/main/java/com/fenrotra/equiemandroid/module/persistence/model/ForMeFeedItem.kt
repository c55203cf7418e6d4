/*
 * Wraps an optional building info article, event, news article or product as one feed entry, and
 * decides whether two entries refer to the same content by comparing the ids of a kind both sides
 * carry.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product

data class ForMeFeedItem(
    val id: Int? = null,
    val buildingInfoArticle: BuildingInfoArticle? = null,
    val event: Event? = null,
    val newsArticle: NewsArticle? = null,
    val product: Product? = null
) {
    fun areItemsTheSame(newItem: ForMeFeedItem): Boolean {
        val myEvent = event
        val newEvent = newItem.event
        val myProduct = product
        val newProduct = newItem.product
        val myNews = newsArticle
        val newNews = newItem.newsArticle
        val myArticle = buildingInfoArticle
        val newArticle = newItem.buildingInfoArticle

        // Checks run in fixed order (event, product, news, article); the first kind present on
        // both sides decides, even if later kinds differ.
        if (myEvent != null && newEvent != null) {
            return myEvent.id == newEvent.id
        }

        if (myProduct != null && newProduct != null) {
            return myProduct.id == newProduct.id
        }

        if (myNews != null && newNews != null) {
            return myNews.id == newNews.id
        }

        if (myArticle != null && newArticle != null) {
            return myArticle.id == newArticle.id
        }

        // No kind present on both sides, e.g. product versus event, or both empty, counts as
        // different.
        return false
    }
}
