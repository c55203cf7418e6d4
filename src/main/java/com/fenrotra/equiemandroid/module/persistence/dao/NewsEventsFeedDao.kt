/*
 * Keeps a combined feed of events and news articles: news_events_feed rows reference an event and
 * an article by id, and loadFeed joins both tables into one NewsEventFeedItem per entry.
 * saveNewsEventFeed, in one transaction, refreshes events and articles through insert-then-update
 * helpers, deletes every feed row and inserts the new list. insertEvents and insertArticles are a
 * separate write path that replaces conflicting rows outright instead of updating them.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenrotra.equiemandroid.module.persistence.model.NewsEventFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.NewsEventsFeed
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

@Dao
interface NewsEventsFeedDao {

    /**
     * REPLACE lets a feed row that conflicts with a stored one overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplaceOnConflict(newsEventsFeed: List<NewsEventsFeed>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNewsIgnoreOnConflict(news: List<NewsArticle>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEventsIgnoreOnConflict(events: List<Event>): List<Long>

    @Update
    fun update(newsEventsFeed: NewsEventsFeed)

    @Update
    fun updateNews(news: List<NewsArticle>)

    @Update
    fun updateEvents(event: List<Event>)

    /**
     * Unlike insertOrUpdateEvent, a conflicting event is deleted and inserted again with the new
     * values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvents(events: List<Event>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticles(articles: List<NewsArticle>)

    @Query("DELETE FROM news_events_feed")
    fun deleteAll()

    /**
     * Event columns keep their own names while article columns carry a news_ prefix, so the shared
     * names such as id and title do not clash. The WHERE drops feed rows whose event and article
     * are both missing.
     */
    @Query("SELECT events.id as id, events.author_id as author_id, events.author_name as author_name, events.author_image_url as author_image_url, events.body as body, events.comments_total_count as comments_total_count, events.cost as cost, events.endAt as endAt, events.has_capacity as has_capacity, events.featured_image_url as featured_image_url, events.has_liked as has_liked, events.has_rsvped as has_rsvped, events.rsvp_enabled as rsvp_enabled, events.updating as updating, events.location_name as location_name, events.published_at as published_at, events.start_at as start_at, events.title as title, events.has_past as has_past, events.show_terms_conditions as show_terms_conditions, news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.published_at as news_published_at, news_articles.title as news_title FROM news_events_feed LEFT OUTER JOIN events ON news_events_feed.event_id = events.id LEFT OUTER JOIN news_articles ON news_events_feed.article_id = news_articles.id WHERE events.id IS NOT NULL OR news_articles.id IS NOT NULL")
    fun loadFeed(): LiveData<List<NewsEventFeedItem>>

    /**
     * Stores the events and articles and replaces the whole feed with feedList.
     */
    @Transaction
    fun saveNewsEventFeed(eventList: List<Event>, newsList: List<NewsArticle>, feedList: List<NewsEventsFeed>) {
        // Events and articles go in before the feed is rebuilt, so every new feed row can join to
        // stored content.
        insertOrUpdateEvent(eventList)
        insertOrUpdateNews(newsList)
        // Clearing first makes feedList the whole feed; older entries not in it are removed.
        deleteAll()
        insertReplaceOnConflict(feedList)
    }

    /**
     * Inserts the rows not stored yet; rows whose id is already stored (the insert returns -1 for
     * them) are updated instead.
     */
    fun insertOrUpdateNews(newsList: List<NewsArticle>) {
        val ids = insertNewsIgnoreOnConflict(newsList)
        // Insert results line up with the input by index; for [N1, N2] with ids [-1, 9], only N1
        // is updated.
        val stored = newsList.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateNews(stored)
    }

    /**
     * Same insert-then-update as insertOrUpdateNews, for events; an empty list writes nothing.
     */
    fun insertOrUpdateEvent(eventList: List<Event>) {
        val ids = insertEventsIgnoreOnConflict(eventList)
        val stored = eventList.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) updateEvents(stored)
    }
}
