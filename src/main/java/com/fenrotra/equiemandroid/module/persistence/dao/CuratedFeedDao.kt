/*
 * Keeps curated feeds in the curated_feed table, where each row can point at a product, news
 * article, event or building info article stored in that item's own table. Writing a feed first
 * stores or refreshes the items through the insert-then-update helpers, then deletes that feed's
 * old rows and inserts the new ones. Reading joins curated_feed to all four item tables and
 * returns, as LiveData, one CuratedFeedItem per row that still finds an item.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeed
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product

@Dao
interface CuratedFeedDao {

    /**
     * IGNORE skips a clashing row instead of throwing; the returned ids line up with the input
     * list by index, which the insertOrUpdate helpers rely on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCuratedFeedIgnoreOnConflict(feed: List<CuratedFeed>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNewsIgnoreOnConflict(news: List<NewsArticle>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEventIgnoreOnConflict(news: List<Event>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertProductIgnoreOnConflict(news: List<Product>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBuildingInfoIgnoreOnConflict(news: List<BuildingInfoArticle>): List<Long>

    /**
     * Updates match rows by primary key and leave out items not already stored, which is why the
     * helpers insert first and update only the skipped rows.
     */
    @Update
    fun updateNews(news: List<NewsArticle>)

    @Update
    fun updateEvent(news: List<Event>)

    @Update
    fun updateProduct(news: List<Product>)

    @Update
    fun updateBuildingInfo(news: List<BuildingInfoArticle>)

    @Update
    fun updateFeed(feed: List<CuratedFeed>)

    /**
     * Only this feed's rows go; the items they pointed at stay in their own tables.
     */
    @Query("DELETE FROM curated_feed WHERE curated_feed_id = :feedId")
    fun deleteAll(feedId: String)

    /**
     * Left joins keep every row of the feed, and the WHERE then drops rows whose references find
     * no stored item, so a row pointing only at a missing product is not returned. Each column is
     * aliased with a prefix for its source table, so shared names such as id, body and title do
     * not clash within one result row.
     */
    @Query("SELECT curated_feed.curated_feed_id as feedId, products.id as products_id, products.image_url as products_image_url, products.updating as products_updating, products.name as products_name, products.product_available as products_product_available, products.in_stock as products_in_stock, products.vendor_id as products_vendor_id, products.vendor_name as products_vendor_name, products.vendor_open as products_vendor_open, products.restricted_availability as products_restricted_availability, products.deal_type as products_deal_type, news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.title as news_title, news_articles.images as news_images, events.id as event_id, events.author_id as event_author_id, events.author_name as event_author_name, events.author_image_url as event_author_image_url, events.body as event_body, events.comments_total_count as event_comments_total_count, events.cost as event_cost, events.endAt as event_endAt, events.has_capacity as event_has_capacity, events.featured_image_url as event_featured_image_url, events.has_liked as event_has_liked, events.has_rsvped as event_has_rsvped, events.rsvp_enabled as event_rsvp_enabled, events.updating as event_updating, events.location_name as event_location_name, events.published_at as event_published_at, events.start_at as event_start_at, events.title as event_title, events.has_past as event_has_past, events.images as event_images, events.show_terms_conditions as event_show_terms_conditions, building_info_articles.id as building_id, building_info_articles.body as building_body, building_info_articles.excerpt as building_excerpt, building_info_articles.image_url as building_image_url, building_info_articles.title as building_title, building_info_articles.published_at as building_published_at FROM curated_feed LEFT OUTER JOIN products on curated_feed.product_id = products.id LEFT OUTER JOIN news_articles on curated_feed.news_id = news_articles.id LEFT OUTER JOIN events on curated_feed.event_id = events.id LEFT OUTER JOIN building_info_articles on curated_feed.building_info_article_id = building_info_articles.id WHERE curated_feed.curated_feed_id = :feedId AND (products.id IS NOT NULL OR news_articles.id IS NOT NULL OR events.id IS NOT NULL OR building_info_articles.id IS NOT NULL)")
    /**
     * The LiveData reloads when any of the five joined tables changes, so refreshing a product
     * alone also updates the feed.
     */
    fun loadCuratedFeed(feedId: String): LiveData<List<CuratedFeedItem>>

    /**
     * Stores the items, then replaces this feed's rows; other feeds keep theirs.
     */
    fun insertCuratedFeed(
        news: List<NewsArticle>,
        event: List<Event>,
        product: List<Product>,
        buildingInfo: List<BuildingInfoArticle>,
        feed: List<CuratedFeed>,
        feedId: String
    ) {
        // Items are stored before the feed rows, so once the new rows are inserted every item they
        // point at is already present for the join.
        insertOrUpdateNews(news)
        insertOrUpdateEvent(event)
        insertOrUpdateProduct(product)
        insertOrUpdateBuildingInfo(buildingInfo)
        // Deleting first drops items that left the feed; the new rows then go in with IGNORE, so a
        // row clashing with one already present is skipped rather than aborting the write.
        deleteAll(feedId)
        insertCuratedFeedIgnoreOnConflict(feed)
    }

    /**
     * Inserts the rows not stored yet; rows whose id is already stored (the insert returns -1 for
     * them) are updated instead.
     */
    fun insertOrUpdateNews(news: List<NewsArticle>) {
        val ids = insertNewsIgnoreOnConflict(news)
        // For news [A, B, C] where only B is already stored, the insert returns ids such as [5,
        // -1, 7], so filterIndexed keeps [B] and only B is updated; an empty list inserts nothing
        // and skips the update.
        val stored = news.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateNews(stored)
    }

    /**
     * Same insert, filter and update steps as insertOrUpdateNews, applied to events.
     */
    fun insertOrUpdateEvent(events: List<Event>) {
        val ids = insertEventIgnoreOnConflict(events)
        val stored = events.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateEvent(stored)
    }

    /**
     * Same steps as insertOrUpdateNews, applied to products.
     */
    fun insertOrUpdateProduct(products: List<Product>) {
        val ids = insertProductIgnoreOnConflict(products)
        val stored = products.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateProduct(stored)
    }

    /**
     * Same steps as insertOrUpdateNews, applied to building info articles.
     */
    fun insertOrUpdateBuildingInfo(buildingInfoArticle: List<BuildingInfoArticle>) {
        val ids = insertBuildingInfoIgnoreOnConflict(buildingInfoArticle)
        val stored = buildingInfoArticle.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateBuildingInfo(stored)
    }
}
