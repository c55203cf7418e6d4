/*
 * Reads and writes news articles and the latest-news feed in Room: news_articles holds each
 * article and latest_news_feed holds sorted references through article_id. An insert that ignores
 * conflicts, followed by an update of the conflicting rows, stores an article without deleting a
 * row already there. saveLatestNewsFeed runs that step and then swaps every feed row in one
 * transaction, and loadLatestNewsFeed follows the feed order.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenrotra.equiemandroid.module.persistence.model.news.LatestNewsFeed
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

@Dao
interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreOnConflict(news: NewsArticle): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreOnConflict(news: List<NewsArticle>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLatestNewsFeedReplaceOnConflict(latestNewsFeed: List<LatestNewsFeed>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewsFeed(latestNewsFeed: List<LatestNewsFeed>)

    @Update
    fun update(news: NewsArticle)

    @Update
    fun update(news: List<NewsArticle>)

    @Update
    fun updateLatestNewsFeed(latestNewsFeed: List<LatestNewsFeed>)

    @Query("DELETE FROM latest_news_feed")
    fun deleteLatestNews()

    @Query("UPDATE news_articles SET comments_total_count = :count WHERE id =:articleId")
    fun updateCommentsCount(articleId: String, count: Int)

    /**
     * Setting the like also clears updating, the flag updateInProgress raises while a like change
     * is pending.
     */
    @Query("UPDATE news_articles SET has_liked = :hasLiked, updating = 0 WHERE id =:articleId")
    fun updateLike(articleId: String, hasLiked: Boolean)

    @Query("UPDATE news_articles SET updating = :isUpdateInProgress WHERE id =:articleId")
    fun updateInProgress(articleId: String, isUpdateInProgress: Boolean)

    /**
     * Runs the same delete as deleteLatestNews.
     */
    @Query("DELETE FROM latest_news_feed")
    fun clearAllLatestNewsFeed()

    /**
     * The query finds no row when the id is not stored.
     */
    @Query("SELECT * FROM news_articles WHERE id=:id")
    fun loadById(id: String): LiveData<NewsArticle>

    /**
     * Articles come back in the feed's sort_by order, looked up through the left join on
     * article_id.
     */
    @Query("SELECT news_articles.* FROM latest_news_feed LEFT OUTER JOIN news_articles ON latest_news_feed.article_id = news_articles.id ORDER BY sort_by asc")
    fun loadLatestNewsFeed(): LiveData<List<NewsArticle>>

    /**
     * Inserts the article, or updates it when one with its id is stored.
     */
    @Transaction
    fun insertOrUpdate(news: NewsArticle) {
        // A -1 result means the insert was ignored because of a conflict, so the stored row is
        // updated instead.
        if (insertIgnoreOnConflict(news) == -1L) update(news)
    }

    /**
     * Inserts the rows not stored yet; rows whose id is already stored (the insert returns -1 for
     * them) are updated instead.
     */
    fun insertOrUpdate(news: List<NewsArticle>) {
        val ids = insertIgnoreOnConflict(news)
        // Results follow the input order; for [A, B] with ids [-1, 4], only A is passed to update.
        val stored = news.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) update(stored)
    }

    /**
     * Stores the articles and replaces the latest-news feed with latestNewsFeed.
     */
    @Transaction
    fun saveLatestNewsFeed(news: List<NewsArticle>, latestNewsFeed: List<LatestNewsFeed>) {
        insertOrUpdate(news)
        // Deleting before inserting removes feed entries absent from latestNewsFeed; the articles
        // stay in news_articles.
        deleteLatestNews()
        insertLatestNewsFeedReplaceOnConflict(latestNewsFeed)
    }
}
