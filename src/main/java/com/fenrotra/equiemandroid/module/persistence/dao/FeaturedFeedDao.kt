/*
 * Keeps the featured feed: featured_feed rows reference a news article and an event by id, and
 * loadFeaturedFeed joins both tables to return each entry with its content. insertFeaturedFeed
 * first brings the news and event tables up to date through insert-then-update helpers, then
 * deletes every feed row and inserts the new ones. The feed is therefore replaced as a whole,
 * while articles and events no longer in it stay stored.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeed
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

@Dao
interface FeaturedFeedDao {

    /**
     * A feed row that conflicts with one already stored is skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFeaturedFeedIgnoreOnConflict(feed: List<FeaturedFeed>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNewsIgnoreOnConflict(news: List<NewsArticle>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEventIgnoreOnConflict(events: List<Event>): List<Long>

    @Update
    fun updateNews(news: List<NewsArticle>)

    @Update
    fun updateEvent(events: List<Event>)

    @Query("DELETE FROM featured_feed")
    fun deleteAll()

    /**
     * Each column is renamed with a news_ or event_ prefix so same-named columns of the two
     * tables, such as id and title, stay apart in one result row. The WHERE keeps a feed row only
     * when its article or its event is stored, so dangling references are dropped from the output.
     */
    @Query("SELECT news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.title as news_title, news_articles.images as news_images, events.id as event_id, events.author_id as event_author_id, events.author_name as event_author_name, events.author_image_url as event_author_image_url, events.body as event_body, events.comments_total_count as event_comments_total_count, events.cost as event_cost, events.endAt as event_endAt, events.has_capacity as event_has_capacity, events.featured_image_url as event_featured_image_url, events.has_liked as event_has_liked, events.has_rsvped as event_has_rsvped, events.rsvp_enabled as event_rsvp_enabled, events.updating as event_updating, events.location_name as event_location_name, events.published_at as event_published_at, events.start_at as event_start_at, events.title as event_title, events.has_past as event_has_past, events.images as event_images, events.show_terms_conditions as event_show_terms_conditions FROM featured_feed LEFT OUTER JOIN news_articles on featured_feed.news_id = news_articles.id LEFT OUTER JOIN events on featured_feed.event_id = events.id WHERE news_articles.id IS NOT NULL OR events.id IS NOT NULL ")
    fun loadFeaturedFeed(): LiveData<List<FeaturedFeedItem>>

    /**
     * Stores the items, then replaces the whole feed.
     */
    fun insertFeaturedFeed(news: List<NewsArticle>, event: List<Event>, feed: List<FeaturedFeed>) {
        // Articles and events are written before the feed is rebuilt, so the new feed rows find
        // their content when observers rerun the join.
        insertOrUpdateNews(news)
        insertOrUpdateEvent(event)
        // Deleting first means entries absent from feed disappear from loadFeaturedFeed.
        deleteAll()
        insertFeaturedFeedIgnoreOnConflict(feed)
    }

    /**
     * Inserts the rows not stored yet; rows whose id is already stored (the insert returns -1 for
     * them) are updated instead.
     */
    fun insertOrUpdateNews(news: List<NewsArticle>) {
        val ids = insertNewsIgnoreOnConflict(news)
        // Insert results match the input by index; for [N1, N2] giving ids [-1, 12], N2 was newly
        // inserted and only N1 is updated.
        val stored = news.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateNews(stored)
    }

    /**
     * Same insert-then-update as insertOrUpdateNews, applied to events; an empty list writes
     * nothing.
     */
    fun insertOrUpdateEvent(events: List<Event>) {
        val ids = insertEventIgnoreOnConflict(events)
        val stored = events.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateEvent(stored)
    }
}
