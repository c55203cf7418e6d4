/*
 * Room table curated_feed, where each row puts one item into the feed named by curatedFeedId. It
 * points at the item through one of four nullable columns, holding the id of an Event, Product,
 * NewsArticle or BuildingInfoArticle. Nothing here forces exactly one of them to be set, and
 * sortBy stores the row's integer position.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product

/**
 * Deleting a referenced event, product, news article or building article also deletes its feed
 * rows. Each key column is indexed so these lookups avoid a table scan, and SQLite skips the check
 * for null columns.
 */
@Entity(
    tableName = "curated_feed",
    foreignKeys = [
        ForeignKey(
            entity = Event::class,
            parentColumns = ["id"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE
        ), ForeignKey(
            entity = Product::class,
            parentColumns = ["id"],
            childColumns = ["productId"],
            onDelete = ForeignKey.CASCADE
        ), ForeignKey(
            entity = NewsArticle::class,
            parentColumns = ["id"],
            childColumns = ["newsId"],
            onDelete = ForeignKey.CASCADE
        ), ForeignKey(
            entity = BuildingInfoArticle::class,
            parentColumns = ["id"],
            childColumns = ["buildingInfoArticleId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["eventId"]),
        Index(value = ["productId"]),
        Index(value = ["newsId"]),
        Index(value = ["buildingInfoArticleId"])
    ]
)
/**
 * A null id lets SQLite assign the row id on insert.
 */
data class CuratedFeed(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val curatedFeedId: String,
    val buildingInfoArticleId: String? = null,
    val eventId: String? = null,
    val newsId: String? = null,
    val productId: String? = null,
    val sortBy: Int
)
