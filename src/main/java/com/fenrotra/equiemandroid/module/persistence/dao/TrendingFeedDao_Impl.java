/*
 * Stores and reads a trending feed in SQLite through Room: trending_feed rows point at
 * news_articles and events rows through news_id and event_id. The constructor builds one reusable
 * statement per table and operation. Each write method runs its statement inside its own
 * transaction. loadTrendingFeed joins the three tables and returns LiveData that re-runs the query
 * whenever any of them changes, turning each row into a TrendingFeedItem. The three combined write
 * methods at the end hand off to the interface's DefaultImpls bodies, passing this DAO.
 */
package com.fenrotra.equiemandroid.module.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrotra.equiemandroid.module.persistence.Converters;
import com.fenrotra.equiemandroid.module.persistence.model.Author;
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeed;
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeedItem;
import com.fenrotra.equiemandroid.module.persistence.model.event.Event;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state beyond the adapters built once in the constructor. The write methods
 * block the calling thread, while loadTrendingFeed defers its query until the returned LiveData is
 * active.
 */
@SuppressWarnings("unchecked")
public final class TrendingFeedDao_Impl implements TrendingFeedDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker; every
   * statement below is compiled against it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every feed insert; it binds one TrendingFeed per row into a four-parameter
   * statement.
   */
  private final EntityInsertionAdapter<TrendingFeed> __insertionAdapterOfTrendingFeed;

  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Update adapters match rows by id, so an article or event whose id is not in its table changes
   * nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  /**
   * Pooled DELETE statement, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance shared by every bind and cursor read for dates, image lists and the
   * JSON list columns.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter and the delete statement once; Room compiles each SQL string when the
   * statement is first acquired and reuses it on later calls.
   */
  public TrendingFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrendingFeed = new EntityInsertionAdapter<TrendingFeed>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness or key constraint instead of
        // failing the batch; the insert methods then report -1 as that row's id.
        return "INSERT OR IGNORE INTO `trending_feed` (`id`,`news_id`,`event_id`,`sort_by`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TrendingFeed value) {
        // id, news_id and event_id are nullable and bind SQL NULL when absent; the typed bind
        // calls do not accept a null Java value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewsId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        stmt.bindLong(4, value.getSortBy());
      }
    };
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes parameter positions 1 to 16 used in bind below, so adding a
        // column means changing both this list and every index.
        return "INSERT OR IGNORE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // Fields bound with bindString and no null branch must be non-null: Android's bindString
        // rejects null with IllegalArgumentException, which aborts the batch and rolls back the
        // enclosing transaction.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        final int _tmp;
        // Booleans are stored as 1 or 0; loadTrendingFeed reads any non-zero value back as true.
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // If the converter returns null for the date, the column gets SQL NULL instead of a
        // number.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        // Images, related info and attachments are turned into JSON text by Converters; a null
        // result stores NULL.
        final String _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // The author is flattened into three author_* columns of the same row; a null author
        // throws NullPointerException here.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-two columns; unlike news_articles, this statement has no attachmentList column.
        return "INSERT OR IGNORE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        // endAt and startAt may be stored as NULL here, but loadTrendingFeed throws
        // IllegalStateException when either reads back as null, so events joined into the feed
        // need both dates.
        final Long _tmp = __converters.dateToTimestamp(value.getEndAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindString(7, value.getFeaturedImageUrl());
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasRsvped() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRsvpEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // location_name is the only plain text column of events with a null branch; cost, body,
        // title and the image URL must be non-null.
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        final Long _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        stmt.bindString(15, value.getTitle());
        final int _tmp_8;
        _tmp_8 = value.getHasPast() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShowTermsAndConditions() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final String _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including id, which is set to its own value. OR ABORT makes a
        // constraint violation throw, so the caller never marks its transaction successful and the
        // whole batch rolls back.
        return "UPDATE OR ABORT `news_articles` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`excerpt` = ?,`featured_image_url` = ?,`featured` = ?,`updating` = ?,`has_liked` = ?,`published_at` = ?,`title` = ?,`images` = ?,`relatedInfoList` = ?,`attachmentList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
        // Position 17 fills the WHERE clause and must be the entity's current id, or no row is
        // touched.
        stmt.bindString(17, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-two SET values plus the WHERE id make 23 parameters, with the same
        // abort-on-conflict rule as the article update.
        return "UPDATE OR ABORT `events` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`cost` = ?,`endAt` = ?,`has_capacity` = ?,`featured_image_url` = ?,`has_liked` = ?,`has_rsvped` = ?,`rsvp_enabled` = ?,`updating` = ?,`location_name` = ?,`published_at` = ?,`start_at` = ?,`title` = ?,`has_past` = ?,`show_terms_conditions` = ?,`images` = ?,`relatedInfoList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        final Long _tmp = __converters.dateToTimestamp(value.getEndAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindString(7, value.getFeaturedImageUrl());
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasRsvped() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRsvpEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        final Long _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        stmt.bindString(15, value.getTitle());
        final int _tmp_8;
        _tmp_8 = value.getHasPast() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShowTermsAndConditions() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final String _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
        // Position 23 is the WHERE id and must match the id bound at position 1.
        stmt.bindString(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every feed entry but leaves the news_articles and events rows in place.
        final String _query = "DELETE FROM trending_feed";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and returns one row id per input entry, in input
   * order, with -1 for each entry skipped by OR IGNORE; an empty input gives an empty list.
   */
  @Override
  public List<Long> insertTrendingFeedIgnoreOnConflict(List<TrendingFeed> feed) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTrendingFeed.insertAndReturnIdsList(feed);
      // Marking success before endTransaction makes it commit; an exception skips this line, so
      // endTransaction rolls back every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths so the transaction is always closed, either committing or rolling back.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the feed insert; returns per-article row ids, with -1 where an
   * article was skipped by a conflict.
   */
  @Override
  public List<Long> insertNewsIgnoreOnConflict(List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNewsArticle.insertAndReturnIdsList(news);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for events; one failed bind rolls back every event in the list.
   */
  @Override
  public List<Long> insertEventIgnoreOnConflict(List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each article by its id inside one transaction; the changed-row count that
   * handleMultiple returns is not passed back to the caller.
   */
  @Override
  public void updateNews(List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsArticle.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as updateNews for events; an abort on any event undoes the updates to all of them.
   */
  @Override
  public void updateEvent(List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while the shared one is in
    // use, so it must be released whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to the pool even if the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query does not run here; it runs each time the LiveData becomes active and again after any
   * write invalidates one of the three tables.
   */
  @Override
  public LiveData<List<TrendingFeedItem>> loadTrendingFeed() {
    // Both joins are LEFT OUTER, so a feed entry yields a row even if only one side matches; the
    // WHERE clause drops entries whose news_id and event_id both match nothing. No ORDER BY is
    // given, and news published_at, relatedInfoList and attachmentList are not selected.
    final String _sql = "SELECT news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.title as news_title, news_articles.images as news_images, events.id as event_id, events.author_id as event_author_id, events.author_name as event_author_name, events.author_image_url as event_author_image_url, events.body as event_body, events.comments_total_count as event_comments_total_count, events.cost as event_cost, events.endAt as event_endAt, events.has_capacity as event_has_capacity, events.featured_image_url as event_featured_image_url, events.has_liked as event_has_liked, events.has_rsvped as event_has_rsvped, events.rsvp_enabled as event_rsvp_enabled, events.updating as event_updating, events.location_name as event_location_name, events.published_at as event_published_at, events.start_at as event_start_at, events.title as event_title, events.has_past as event_has_past, events.images as event_images, events.show_terms_conditions as event_show_terms_conditions FROM trending_feed LEFT OUTER JOIN news_articles on trending_feed.news_id = news_articles.id LEFT OUTER JOIN events on trending_feed.event_id = events.id WHERE news_articles.id IS NOT NULL OR events.id IS NOT NULL ";
    // Zero bind arguments. The statement comes from Room's pool and is released only in finalize
    // below, because the callable may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names decide which writes trigger a re-query; false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trending_feed","news_articles","events"}, false, new Callable<List<TrendingFeedItem>>() {
      @Override
      public List<TrendingFeedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indices are fixed to the SELECT's column order: 0 to 12 are news columns and 13
          // to 33 are event columns. Reordering or inserting a column in the SQL shifts them all.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfNewsAuthorId = 1;
          final int _cursorIndexOfNewsAuthorName = 2;
          final int _cursorIndexOfNewsAuthorImageUrl = 3;
          final int _cursorIndexOfNewsBody = 4;
          final int _cursorIndexOfNewsCommentsTotalCount = 5;
          final int _cursorIndexOfNewsExcerpt = 6;
          final int _cursorIndexOfNewsFeaturedImageUrl = 7;
          final int _cursorIndexOfNewsFeatured = 8;
          final int _cursorIndexOfNewsUpdating = 9;
          final int _cursorIndexOfNewsHasLiked = 10;
          final int _cursorIndexOfNewsTitle = 11;
          final int _cursorIndexOfNewsImages = 12;
          final int _cursorIndexOfId_1 = 13;
          final int _cursorIndexOfEventAuthorId = 14;
          final int _cursorIndexOfEventAuthorName = 15;
          final int _cursorIndexOfEventAuthorImageUrl = 16;
          final int _cursorIndexOfEventBody = 17;
          final int _cursorIndexOfEventCommentsTotalCount = 18;
          final int _cursorIndexOfEventCost = 19;
          final int _cursorIndexOfEventEndAt = 20;
          final int _cursorIndexOfEventHasCapacity = 21;
          final int _cursorIndexOfEventFeaturedImageUrl = 22;
          final int _cursorIndexOfEventHasLiked = 23;
          final int _cursorIndexOfEventHasRsvped = 24;
          final int _cursorIndexOfEventRsvpEnabled = 25;
          final int _cursorIndexOfEventUpdating = 26;
          final int _cursorIndexOfEventLocationName = 27;
          final int _cursorIndexOfEventPublishedAt = 28;
          final int _cursorIndexOfEventStartAt = 29;
          final int _cursorIndexOfEventTitle = 30;
          final int _cursorIndexOfEventHasPast = 31;
          final int _cursorIndexOfEventImages = 32;
          final int _cursorIndexOfEventShowTermsAndConditions = 33;
          // Presized to the row count; an empty feed yields an empty list, not null.
          final List<TrendingFeedItem> _result = new ArrayList<TrendingFeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendingFeedItem _item;
            final NewsArticle _tmpNews;
            // When no article matches the left join, every news column is NULL, and only then is
            // the article left null. For example, an entry whose news_id matches and whose
            // event_id is NULL fills columns 0 to 12 and leaves 13 to 33 NULL, giving an item with
            // a NewsArticle and no Event.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNewsBody) && _cursor.isNull(_cursorIndexOfNewsCommentsTotalCount) && _cursor.isNull(_cursorIndexOfNewsExcerpt) && _cursor.isNull(_cursorIndexOfNewsFeaturedImageUrl) && _cursor.isNull(_cursorIndexOfNewsFeatured) && _cursor.isNull(_cursorIndexOfNewsUpdating) && _cursor.isNull(_cursorIndexOfNewsHasLiked) && _cursor.isNull(_cursorIndexOfNewsTitle) && _cursor.isNull(_cursorIndexOfNewsImages) && _cursor.isNull(_cursorIndexOfNewsAuthorId) && _cursor.isNull(_cursorIndexOfNewsAuthorName) && _cursor.isNull(_cursorIndexOfNewsAuthorImageUrl))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpBody;
              _tmpBody = _cursor.getString(_cursorIndexOfNewsBody);
              final int _tmpCommentsTotalCount;
              _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfNewsCommentsTotalCount);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(_cursorIndexOfNewsExcerpt);
              final String _tmpFeaturedImageUrl;
              _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfNewsFeaturedImageUrl);
              final boolean _tmpFeatured;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNewsFeatured);
              // getInt returns 0 for NULL, so a missing flag reads as false.
              _tmpFeatured = _tmp != 0;
              final boolean _tmpUpdating;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNewsUpdating);
              _tmpUpdating = _tmp_1 != 0;
              final boolean _tmpHasLiked;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfNewsHasLiked);
              _tmpHasLiked = _tmp_2 != 0;
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfNewsTitle);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfNewsImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfNewsImages);
              }
              final List<String> _tmpImages;
              // Converters turns the JSON text back into a list; a NULL column reaches it as null.
              _tmpImages = __converters.jsonToImages(_tmp_3);
              final String _tmpAuthorId;
              _tmpAuthorId = _cursor.getString(_cursorIndexOfNewsAuthorId);
              final String _tmpAuthorName;
              _tmpAuthorName = _cursor.getString(_cursorIndexOfNewsAuthorName);
              final String _tmpAuthorImageUrl;
              _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfNewsAuthorImageUrl);
              final Author _tmpAuthor;
              _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
              // published_at is not in the SELECT, so the article's published date is set to null,
              // and the two trailing list arguments are also passed as null.
              final Date _tmpPublishedAt = null;
              _tmpNews = new NewsArticle(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpExcerpt,_tmpFeaturedImageUrl,_tmpFeatured,_tmpUpdating,_tmpHasLiked,_tmpPublishedAt,_tmpTitle,_tmpImages,null,null);
            }  else  {
              _tmpNews = null;
            }
            final Event _tmpEvent;
            // The same all-NULL test is applied to the event side, over all 21 event columns.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEventBody) && _cursor.isNull(_cursorIndexOfEventCommentsTotalCount) && _cursor.isNull(_cursorIndexOfEventCost) && _cursor.isNull(_cursorIndexOfEventEndAt) && _cursor.isNull(_cursorIndexOfEventHasCapacity) && _cursor.isNull(_cursorIndexOfEventFeaturedImageUrl) && _cursor.isNull(_cursorIndexOfEventHasLiked) && _cursor.isNull(_cursorIndexOfEventHasRsvped) && _cursor.isNull(_cursorIndexOfEventRsvpEnabled) && _cursor.isNull(_cursorIndexOfEventUpdating) && _cursor.isNull(_cursorIndexOfEventLocationName) && _cursor.isNull(_cursorIndexOfEventPublishedAt) && _cursor.isNull(_cursorIndexOfEventStartAt) && _cursor.isNull(_cursorIndexOfEventTitle) && _cursor.isNull(_cursorIndexOfEventHasPast) && _cursor.isNull(_cursorIndexOfEventImages) && _cursor.isNull(_cursorIndexOfEventShowTermsAndConditions) && _cursor.isNull(_cursorIndexOfEventAuthorId) && _cursor.isNull(_cursorIndexOfEventAuthorName) && _cursor.isNull(_cursorIndexOfEventAuthorImageUrl))) {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final String _tmpBody_1;
              _tmpBody_1 = _cursor.getString(_cursorIndexOfEventBody);
              final int _tmpCommentsTotalCount_1;
              _tmpCommentsTotalCount_1 = _cursor.getInt(_cursorIndexOfEventCommentsTotalCount);
              final String _tmpCost;
              _tmpCost = _cursor.getString(_cursorIndexOfEventCost);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEventEndAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfEventEndAt);
              }
              final Date _tmpEndAt;
              // endAt must convert to a non-null Date; a matched event whose endAt is NULL throws
              // IllegalStateException out of the query callable.
              final Date _tmp_5 = __converters.fromTimestamp(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpEndAt = _tmp_5;
              }
              final boolean _tmpHasCapacity;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfEventHasCapacity);
              _tmpHasCapacity = _tmp_6 != 0;
              final String _tmpFeaturedImageUrl_1;
              _tmpFeaturedImageUrl_1 = _cursor.getString(_cursorIndexOfEventFeaturedImageUrl);
              final boolean _tmpHasLiked_1;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfEventHasLiked);
              _tmpHasLiked_1 = _tmp_7 != 0;
              final boolean _tmpHasRsvped;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfEventHasRsvped);
              _tmpHasRsvped = _tmp_8 != 0;
              final boolean _tmpRsvpEnabled;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfEventRsvpEnabled);
              _tmpRsvpEnabled = _tmp_9 != 0;
              final boolean _tmpUpdating_1;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfEventUpdating);
              _tmpUpdating_1 = _tmp_10 != 0;
              final String _tmpLocationName;
              if (_cursor.isNull(_cursorIndexOfEventLocationName)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = _cursor.getString(_cursorIndexOfEventLocationName);
              }
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfEventPublishedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfEventPublishedAt);
              }
              final Date _tmpPublishedAt_1;
              // Unlike the start and end dates, the event's published date may stay null.
              _tmpPublishedAt_1 = __converters.fromTimestamp(_tmp_11);
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfEventStartAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfEventStartAt);
              }
              final Date _tmpStartAt;
              // start_at is checked the same way as endAt and throws on null.
              final Date _tmp_13 = __converters.fromTimestamp(_tmp_12);
              if (_tmp_13 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpStartAt = _tmp_13;
              }
              final String _tmpTitle_1;
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfEventTitle);
              final boolean _tmpHasPast;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfEventHasPast);
              _tmpHasPast = _tmp_14 != 0;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfEventImages)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfEventImages);
              }
              final List<String> _tmpImages_1;
              _tmpImages_1 = __converters.jsonToImages(_tmp_15);
              final boolean _tmpShowTermsAndConditions;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfEventShowTermsAndConditions);
              _tmpShowTermsAndConditions = _tmp_16 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = _cursor.getString(_cursorIndexOfEventAuthorId);
              final String _tmpAuthorName_1;
              _tmpAuthorName_1 = _cursor.getString(_cursorIndexOfEventAuthorName);
              final String _tmpAuthorImageUrl_1;
              _tmpAuthorImageUrl_1 = _cursor.getString(_cursorIndexOfEventAuthorImageUrl);
              final Author _tmpAuthor_1;
              _tmpAuthor_1 = new Author(_tmpAuthorId_1,_tmpAuthorName_1,_tmpAuthorImageUrl_1);
              // The last Event argument is passed as null, since this query does not read
              // relatedInfoList.
              _tmpEvent = new Event(_tmpId_1,_tmpAuthor_1,_tmpBody_1,_tmpCommentsTotalCount_1,_tmpCost,_tmpEndAt,_tmpHasCapacity,_tmpFeaturedImageUrl_1,_tmpHasLiked_1,_tmpHasRsvped,_tmpRsvpEnabled,_tmpUpdating_1,_tmpLocationName,_tmpPublishedAt_1,_tmpStartAt,_tmpTitle_1,_tmpHasPast,_tmpShowTermsAndConditions,_tmpImages_1,null);
            }  else  {
              _tmpEvent = null;
            }
            // The first TrendingFeedItem argument is passed as null. At least one of event and
            // news is non-null, because the WHERE clause keeps only rows where a joined id is
            // present, and that id column alone makes its object non-null.
            _item = new TrendingFeedItem(null,_tmpEvent,_tmpNews);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every run, even if building an item throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room only once the callable, and with it the LiveData, is
        // garbage-collected; releasing it earlier would leave later re-runs without a statement.
        _statement.release();
      }
    });
  }

  @Override
  public void insertTrendingFeed(List<NewsArticle> news, List<Event> event, List<TrendingFeed> feed) {
    // Delegates to the interface's DefaultImpls body, passing this DAO as the receiver.
    TrendingFeedDao.DefaultImpls.insertTrendingFeed(this, news, event, feed);
  }

  @Override
  public void insertOrUpdateNews(List<NewsArticle> news) {
    // Delegates to the interface's DefaultImpls body with this DAO as the receiver.
    TrendingFeedDao.DefaultImpls.insertOrUpdateNews(this, news);
  }

  @Override
  public void insertOrUpdateEvent(List<Event> events) {
    // Delegates to the interface's DefaultImpls body with this DAO as the receiver.
    TrendingFeedDao.DefaultImpls.insertOrUpdateEvent(this, events);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty, immutable list; the Converters used here is created directly in the field
    // above.
    return Collections.emptyList();
  }
}
