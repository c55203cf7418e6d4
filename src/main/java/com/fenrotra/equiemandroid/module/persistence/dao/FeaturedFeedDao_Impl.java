/*
 * Persists a featured feed through Room and reads it back. The tables are featured_feed, whose
 * rows point at a news article or an event by id, plus the news_articles and events tables they
 * reference. Insert adapters bind entity fields to positional placeholders under INSERT OR IGNORE,
 * and update adapters rewrite every column of a row matched by id. A shared statement empties
 * featured_feed. Each write method asserts there is no suspending transaction, then runs its batch
 * in one transaction so a throw rolls back the whole list. loadFeaturedFeed joins the three tables
 * into FeaturedFeedItem objects inside LiveData that re-queries when any of those tables changes.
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
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeed;
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeedItem;
import com.fenrotra.equiemandroid.module.persistence.model.event.Event;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are raw types, so passing typed lists to them would raise unchecked
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class FeaturedFeedDao_Impl implements FeaturedFeedDao {
  /**
   * Every adapter and statement compiles against this database, and every write method opens and
   * closes its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter is built once in the constructor with its SQL and binding logic. Every call to
   * the matching DAO method then reuses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeaturedFeed;

  private final EntityInsertionAdapter __insertionAdapterOfNewsArticle;

  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  /**
   * The update adapters match rows by id and overwrite all mapped columns. They are used by
   * updateNews and updateEvent.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;

  /**
   * Backs deleteAll. It is acquired before use and released afterwards so the compiled statement
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Created here rather than passed in. It converts Date to and from a Long timestamp and lists to
   * and from JSON text, for both writes and loadFeaturedFeed.
   */
  private final Converters __converters = new Converters();

  public FeaturedFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A featured_feed row whose insert hits a conflict is skipped rather than failing the batch.
    // For a skipped row, insertAndReturnIdsList reports -1 in that position.
    this.__insertionAdapterOfFeaturedFeed = new EntityInsertionAdapter<FeaturedFeed>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `featured_feed` (`id`,`news_id`,`event_id`,`sort_by`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FeaturedFeed value) {
        // Bind positions 1 to 4 follow the column order in the query above. Nullable fields go
        // through bindNull because bindLong and bindString have no null form.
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
        // sortBy is read as a primitive number, so it is bound without a null check.
        stmt.bindLong(4, value.getSortBy());
      }
    };
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // This has sixteen placeholders, and the bind calls below fill them by index in the same
        // order. Adding or reordering a column means changing both the query and every bind index
        // after it.
        return "INSERT OR IGNORE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // id, body, excerpt, featuredImageUrl and title are bound with no null check, so their
        // getters must return non-null values.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. loadFeaturedFeed turns them
        // back into booleans with != 0.
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // A null publishedAt makes the converter return null, and the column is then stored as
        // NULL rather than as a timestamp.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        // Images, related info and attachments are stored as JSON text. A null result from a
        // converter becomes SQL NULL.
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
        // The author is flattened into three author_* columns instead of a table of its own.
        // getAuthor and its three fields must be non-null here.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // The events table takes twenty-two columns. Unlike news_articles, it has cost, RSVP,
        // capacity and date columns but no attachmentList column.
        return "INSERT OR IGNORE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        // endAt may be stored as NULL here. However, loadFeaturedFeed throws when it reads a NULL
        // endAt for a matched event, so feed events need a date.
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
        // location_name is the only plain string column of events that is optional. It binds NULL
        // when absent.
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
        // startAt follows the same rule as endAt: it may be written as NULL, but loadFeaturedFeed
        // requires it to be non-null on read.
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
        // As with news, the author must be non-null and is split into positions 20 to 22.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // This rewrites all sixteen columns, id included, for the row whose id equals the 17th
        // placeholder. If a constraint is violated, ABORT fails the statement, and the surrounding
        // transaction is not marked successful. An id that matches no row changes nothing and
        // raises no error.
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
        // The WHERE id takes the same getId value as position 1, so the row is located by, and
        // keeps, its current id.
        stmt.bindString(17, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // This is the events version of the full-row update. The 23rd placeholder is the WHERE id.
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
        // Position 23 feeds the WHERE clause. Positions 1 to 22 mirror the events insert binding
        // exactly.
        stmt.bindString(23, value.getId());
      }
    };
    // This clears every featured_feed row but leaves news_articles and events untouched. Old
    // articles and events stay in place for later feed rows to reference.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM featured_feed";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertFeaturedFeedIgnoreOnConflict(final List<FeaturedFeed> feed) {
    // Room's guard runs before a blocking transaction is opened. The transaction then makes the
    // list insert all-or-nothing.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The ids come back in the same order as the input list, one per element. A row skipped by
      // OR IGNORE yields -1. For example, inserting [a, b] where b conflicts gives [idA, -1].
      List<Long> _result = this.__insertionAdapterOfFeaturedFeed.insertAndReturnIdsList(feed);
      // If the insert throws, this line is never reached, so endTransaction rolls back every row
      // inserted earlier in the batch.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertNewsIgnoreOnConflict(final List<NewsArticle> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The same one-transaction pattern applies to news_articles. Articles whose id already
      // exists are left as stored, not replaced.
      List<Long> _result = this.__insertionAdapterOfNewsArticle.insertAndReturnIdsList(news);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertEventIgnoreOnConflict(final List<Event> events) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Events that are already stored are ignored in the same way, and each one yields -1 in the
      // returned list.
      List<Long> _result = this.__insertionAdapterOfEvent.insertAndReturnIdsList(events);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateNews(final List<NewsArticle> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the update once per element. Its returned count of changed rows is
      // discarded, so rows that are absent go unnoticed.
      this.__updateAdapterOfNewsArticle.handleMultiple(news);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final List<Event> events) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The events are updated atomically as a group. An ABORT on any element rolls back the
      // updates already made to earlier elements.
      this.__updateAdapterOfEvent.handleMultiple(events);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction. The outer finally returns it to the
    // shared slot even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        // The number of deleted rows is discarded, and an already empty table is not an error.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FeaturedFeedItem>> loadFeaturedFeed() {
    // The LEFT OUTER JOINs keep every feed row even when its referenced news or event is absent.
    // The WHERE clause then drops rows for which neither join matched. Columns are aliased with
    // news_ or event_ prefixes so the two tables' same-named columns stay apart. News
    // published_at, relatedInfoList and attachmentList are not selected, and neither is event
    // relatedInfoList.
    final String _sql = "SELECT news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.title as news_title, news_articles.images as news_images, events.id as event_id, events.author_id as event_author_id, events.author_name as event_author_name, events.author_image_url as event_author_image_url, events.body as event_body, events.comments_total_count as event_comments_total_count, events.cost as event_cost, events.endAt as event_endAt, events.has_capacity as event_has_capacity, events.featured_image_url as event_featured_image_url, events.has_liked as event_has_liked, events.has_rsvped as event_has_rsvped, events.rsvp_enabled as event_rsvp_enabled, events.updating as event_updating, events.location_name as event_location_name, events.published_at as event_published_at, events.start_at as event_start_at, events.title as event_title, events.has_past as event_has_past, events.images as event_images, events.show_terms_conditions as event_show_terms_conditions FROM featured_feed LEFT OUTER JOIN news_articles on featured_feed.news_id = news_articles.id LEFT OUTER JOIN events on featured_feed.event_id = events.id WHERE news_articles.id IS NOT NULL OR events.id IS NOT NULL ";
    // The query has no bind arguments. The same query object is reused for every re-run of the
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches all three tables, so an insert, update or delete on any of them re-runs
    // the callable. Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"featured_feed","news_articles","events"}, false, new Callable<List<FeaturedFeedItem>>() {
      @Override
      public List<FeaturedFeedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes are hard-coded positions in the SELECT list. Moving or adding a column
          // in the query shifts every index after it.
          final int _cursorIndexOfNewsId = 0;
          final int _cursorIndexOfNewsAuthorId = 1;
          final int _cursorIndexOfNewsAuthorName = 2;
          final int _cursorIndexOfNewsAuthorImageUrl = 3;
          final int _cursorIndexOfNewsBody = 4;
          final int _cursorIndexOfNewsCommentsTotalCount = 5;
          final int _cursorIndexOfNewsExcerpt = 6;
          final int _cursorIndexOfNewsFeaturedImageUrl = 7;
          final int _cursorIndexOfNewsIsFeatured = 8;
          final int _cursorIndexOfNewsIsUpdateInProgress = 9;
          final int _cursorIndexOfNewsHasLiked = 10;
          final int _cursorIndexOfNewsTitle = 11;
          final int _cursorIndexOfNewsImages = 12;
          final int _cursorIndexOfEventId = 13;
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
          final int _cursorIndexOfEventIsRsvpEnabled = 25;
          final int _cursorIndexOfEventIsUpdateInProgress = 26;
          final int _cursorIndexOfEventLocationName = 27;
          final int _cursorIndexOfEventPublishedAt = 28;
          final int _cursorIndexOfEventStartAt = 29;
          final int _cursorIndexOfEventTitle = 30;
          final int _cursorIndexOfEventHasPast = 31;
          final int _cursorIndexOfEventImages = 32;
          final int _cursorIndexOfEventShowTermsAndConditions = 33;
          // The list is sized from the cursor's row count, and a row is added only per cursor row.
          // An empty feed therefore yields an empty list, never null.
          final List<FeaturedFeedItem> _result = new ArrayList<FeaturedFeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsArticle _item_1;
            // An article is built when any selected news column is non-null. An unmatched LEFT
            // JOIN leaves them all NULL, so _item_1 becomes null. For example, a feed row with an
            // event_id and a null news_id gives a null article.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsBody) && _cursor.isNull(_cursorIndexOfNewsCommentsTotalCount) && _cursor.isNull(_cursorIndexOfNewsExcerpt) && _cursor.isNull(_cursorIndexOfNewsFeaturedImageUrl) && _cursor.isNull(_cursorIndexOfNewsIsFeatured) && _cursor.isNull(_cursorIndexOfNewsIsUpdateInProgress) && _cursor.isNull(_cursorIndexOfNewsHasLiked) && _cursor.isNull(_cursorIndexOfNewsTitle) && _cursor.isNull(_cursorIndexOfNewsImages) && _cursor.isNull(_cursorIndexOfNewsAuthorId) && _cursor.isNull(_cursorIndexOfNewsAuthorName) && _cursor.isNull(_cursorIndexOfNewsAuthorImageUrl))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfNewsId);
              final String _tmpBody;
              _tmpBody = _cursor.getString(_cursorIndexOfNewsBody);
              final int _tmpCommentsTotalCount;
              _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfNewsCommentsTotalCount);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(_cursorIndexOfNewsExcerpt);
              final String _tmpFeaturedImageUrl;
              _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfNewsFeaturedImageUrl);
              final boolean _tmpIsFeatured;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNewsIsFeatured);
              _tmpIsFeatured = _tmp != 0;
              final boolean _tmpIsUpdateInProgress;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNewsIsUpdateInProgress);
              _tmpIsUpdateInProgress = _tmp_1 != 0;
              final boolean _tmpHasLiked;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfNewsHasLiked);
              _tmpHasLiked = _tmp_2 != 0;
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfNewsTitle);
              final List<String> _tmpImages;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfNewsImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfNewsImages);
              }
              // A NULL images column reaches the converter as null instead of as a string.
              _tmpImages = __converters.jsonToImages(_tmp_3);
              final String _tmpAuthorId;
              _tmpAuthorId = _cursor.getString(_cursorIndexOfNewsAuthorId);
              final String _tmpAuthorName;
              _tmpAuthorName = _cursor.getString(_cursorIndexOfNewsAuthorName);
              final String _tmpAuthorImageUrl;
              _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfNewsAuthorImageUrl);
              final Author _tmpAuthor;
              // The author is rebuilt from the three aliased news_author_* columns.
              _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
              // The three null arguments fill constructor parameters for which the query selects
              // no column. As a result, articles from this feed lack those fields even when they
              // are stored.
              _item_1 = new NewsArticle(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpExcerpt,_tmpFeaturedImageUrl,_tmpIsFeatured,_tmpIsUpdateInProgress,_tmpHasLiked,null,_tmpTitle,_tmpImages,null,null);
            } else  {
              _item_1 = null;
            }
            final Event _item_2;
            // The same all-columns-null test detects a missing event, so a news-only feed row gets
            // a null event.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfEventBody) && _cursor.isNull(_cursorIndexOfEventCommentsTotalCount) && _cursor.isNull(_cursorIndexOfEventCost) && _cursor.isNull(_cursorIndexOfEventEndAt) && _cursor.isNull(_cursorIndexOfEventHasCapacity) && _cursor.isNull(_cursorIndexOfEventFeaturedImageUrl) && _cursor.isNull(_cursorIndexOfEventHasLiked) && _cursor.isNull(_cursorIndexOfEventHasRsvped) && _cursor.isNull(_cursorIndexOfEventIsRsvpEnabled) && _cursor.isNull(_cursorIndexOfEventIsUpdateInProgress) && _cursor.isNull(_cursorIndexOfEventLocationName) && _cursor.isNull(_cursorIndexOfEventPublishedAt) && _cursor.isNull(_cursorIndexOfEventStartAt) && _cursor.isNull(_cursorIndexOfEventTitle) && _cursor.isNull(_cursorIndexOfEventHasPast) && _cursor.isNull(_cursorIndexOfEventImages) && _cursor.isNull(_cursorIndexOfEventShowTermsAndConditions) && _cursor.isNull(_cursorIndexOfEventAuthorId) && _cursor.isNull(_cursorIndexOfEventAuthorName) && _cursor.isNull(_cursorIndexOfEventAuthorImageUrl))) {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfEventId);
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
              // The stored timestamp is converted back into a Date. A NULL column arrives here as
              // null.
              _tmpEndAt = __converters.fromTimestamp(_tmp_4);
              // A matched event with a NULL endAt throws IllegalStateException instead of
              // producing an item. The exception propagates out of the callable, so that query run
              // yields no list.
              if (_tmpEndAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
              final boolean _tmpHasCapacity;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfEventHasCapacity);
              _tmpHasCapacity = _tmp_5 != 0;
              final String _tmpFeaturedImageUrl_1;
              _tmpFeaturedImageUrl_1 = _cursor.getString(_cursorIndexOfEventFeaturedImageUrl);
              final boolean _tmpHasLiked_1;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfEventHasLiked);
              _tmpHasLiked_1 = _tmp_6 != 0;
              final boolean _tmpHasRsvped;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfEventHasRsvped);
              _tmpHasRsvped = _tmp_7 != 0;
              final boolean _tmpRsvpEnabled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfEventIsRsvpEnabled);
              _tmpRsvpEnabled = _tmp_8 != 0;
              final boolean _tmpIsUpdateInProgress_1;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfEventIsUpdateInProgress);
              _tmpIsUpdateInProgress_1 = _tmp_9 != 0;
              final String _tmpLocationName;
              if (_cursor.isNull(_cursorIndexOfEventLocationName)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = _cursor.getString(_cursorIndexOfEventLocationName);
              }
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfEventPublishedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfEventPublishedAt);
              }
              final Date _tmpPublishedAt;
              // publishedAt is allowed to stay null, unlike endAt and startAt.
              _tmpPublishedAt = __converters.fromTimestamp(_tmp_10);
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfEventStartAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfEventStartAt);
              }
              final Date _tmpStartAt;
              _tmpStartAt = __converters.fromTimestamp(_tmp_11);
              // startAt is required to be non-null for the same reason as endAt above.
              if (_tmpStartAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
              final String _tmpTitle_1;
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfEventTitle);
              final boolean _tmpHasPast;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfEventHasPast);
              _tmpHasPast = _tmp_12 != 0;
              final List<String> _tmpImages_1;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfEventImages)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfEventImages);
              }
              _tmpImages_1 = __converters.jsonToImages(_tmp_13);
              final boolean _tmpShowTermsAndConditions;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfEventShowTermsAndConditions);
              _tmpShowTermsAndConditions = _tmp_14 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = _cursor.getString(_cursorIndexOfEventAuthorId);
              final String _tmpAuthorName_1;
              _tmpAuthorName_1 = _cursor.getString(_cursorIndexOfEventAuthorName);
              final String _tmpAuthorImageUrl_1;
              _tmpAuthorImageUrl_1 = _cursor.getString(_cursorIndexOfEventAuthorImageUrl);
              final Author _tmpAuthor_1;
              _tmpAuthor_1 = new Author(_tmpAuthorId_1,_tmpAuthorName_1,_tmpAuthorImageUrl_1);
              // The final null argument fills the constructor slot for which no column is
              // selected, relatedInfoList not being part of this query.
              _item_2 = new Event(_tmpId_1,_tmpAuthor_1,_tmpBody_1,_tmpCommentsTotalCount_1,_tmpCost,_tmpEndAt,_tmpHasCapacity,_tmpFeaturedImageUrl_1,_tmpHasLiked_1,_tmpHasRsvped,_tmpRsvpEnabled,_tmpIsUpdateInProgress_1,_tmpLocationName,_tmpPublishedAt,_tmpStartAt,_tmpTitle_1,_tmpHasPast,_tmpShowTermsAndConditions,_tmpImages_1,null);
            } else  {
              _item_2 = null;
            }
            // The first constructor argument is always null. The event is passed before the
            // article, and either one may be null, but the WHERE clause rules out both being null.
            final FeaturedFeedItem _item = new FeaturedFeedItem(null,_item_2,_item_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the IllegalStateException thrown for a
          // missing date.
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of the callable, so it can only be returned to
      // Room's pool once the callable itself is discarded.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertFeaturedFeed(final List<NewsArticle> news, final List<Event> event, final List<FeaturedFeed> feed) {
    // This delegates to the interface's DefaultImpls, passing this DAO so that the default body
    // can call back into the methods above.
    FeaturedFeedDao.DefaultImpls.insertFeaturedFeed(this, news, event, feed);
  }

  @Override
  public void insertOrUpdateNews(final List<NewsArticle> news) {
    // This also forwards to DefaultImpls with this DAO as the receiver.
    FeaturedFeedDao.DefaultImpls.insertOrUpdateNews(this, news);
  }

  @Override
  public void insertOrUpdateEvent(final List<Event> events) {
    // The events counterpart is likewise forwarded to DefaultImpls.
    FeaturedFeedDao.DefaultImpls.insertOrUpdateEvent(this, events);
  }

  /**
   * This returns an empty list, so no converter has to be supplied from outside. The Converters
   * field is constructed directly instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
