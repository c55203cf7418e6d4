/*
 * Stores a feed that mixes events and news articles in a Room SQLite database, and reads it back,
 * across the tables news_events_feed, events and news_articles. The constructor builds every write
 * statement up front: insert-or-ignore, insert-or-replace and update-or-abort adapters for the
 * entity tables, a replace insert and an abort update for feed rows, and one shared DELETE. Each
 * insert, update and delete method wraps one adapter or statement call in a transaction on the
 * same database. The bind methods flatten entity fields into columns, storing booleans as 0 or 1
 * and turning dates and lists into longs or strings through one shared Converters instance.
 * loadFeed joins each feed row to its event and article and returns LiveData that recomputes
 * whenever any of the three tables changes. saveNewsEventFeed, insertOrUpdateNews and
 * insertOrUpdateEvent hand off to the interface's default bodies, which receive this DAO.
 */
package com.fenrotra.equiemandroid.module.persistence.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrotra.equiemandroid.module.persistence.Converters;
import com.fenrotra.equiemandroid.module.persistence.model.Author;
import com.fenrotra.equiemandroid.module.persistence.model.NewsEventFeedItem;
import com.fenrotra.equiemandroid.module.persistence.model.NewsEventsFeed;
import com.fenrotra.equiemandroid.module.persistence.model.event.Event;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsEventsFeedDao_Impl implements NewsEventsFeedDao {
  // One Converters instance serves every bind and every read in this class. It turns Date into a
  // nullable Long and back, and turns the image, related-info and attachment lists into strings. A
  // null result from any conversion is written as SQL NULL.
  private final Converters __converters = new Converters();

  // The database that every adapter and shared statement here is built on, and whose
  // beginTransaction and endTransaction calls bracket every write method.
  private final RoomDatabase __db;

  // Writes feed rows with INSERT OR REPLACE, so a row whose id already exists replaces the stored
  // one instead of failing.
  private final EntityInsertionAdapter<NewsEventsFeed> __insertionAdapterOfNewsEventsFeed;

  // Article insert using OR IGNORE: on a conflict the stored row is kept and the new one is
  // skipped. insertNewsIgnoreOnConflict writes through this adapter.
  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

  // Event insert using OR IGNORE, used by insertEventsIgnoreOnConflict. A conflicting event leaves
  // the stored row unchanged.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // The three update adapters match rows by id and use UPDATE OR ABORT, so a constraint violation
  // throws instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<NewsEventsFeed> __updateAdapterOfNewsEventsFeed;

  private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Second event insert adapter, identical to the one above except that it uses OR REPLACE.
  // insertEvents writes through it, so existing events with the same id are overwritten.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  // Second article insert adapter with OR REPLACE, used by insertArticles. It differs from the OR
  // IGNORE adapter only in the conflict clause.
  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle_1;

  // One compiled DELETE statement that deleteAll acquires and releases around each call, so the
  // statement can be reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter against the same database. Each adapter pairs a SQL string with a bind
  // method, and the bind method's parameter indexes must follow that string's column order
  // exactly.
  public NewsEventsFeedDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsEventsFeed = new EntityInsertionAdapter<NewsEventsFeed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind method below fills the parameters in this order: id at 1, event_id at 2,
        // article_id at 3 and sort_by at 4.
        return "INSERT OR REPLACE INTO `news_events_feed` (`id`,`event_id`,`article_id`,`sort_by`) VALUES (?,?,?,?)";
      }

      // Runs once for each entity the adapter writes, on the compiled statement built from
      // createQuery.
      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull NewsEventsFeed value) {
        // id, event_id and article_id can each be null and are then bound as SQL NULL. A feed row
        // can therefore carry only an event id or only an article id, and loadFeed then returns
        // null for the side that is missing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        // sort_by is read from a primitive and always bound, with no null branch.
        stmt.bindLong(4, value.getSortBy());
      }
    };
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen columns. The Author object is flattened into the last three: author_id,
        // author_name and author_image_url.
        return "INSERT OR IGNORE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull NewsArticle value) {
        // id, body, excerpt, the featured image URL and title are bound with no null branch,
        // unlike the converted columns, so these getters are expected to return non-null values.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. loadFeed reads any non-zero value
        // back as true.
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final Long _tmp_3;
        // The converter may return null for the publish date; index 9 is then bound as SQL NULL.
        _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4;
        // The images, related-info and attachment lists are each converted to a string. A null
        // result goes in as SQL NULL at index 11, 12 or 13.
        _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // getAuthor() is used without a null check, so every article written here needs a non-null
        // Author.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-two columns. As with articles, the author fills the last three. images and
        // relatedInfoList are stored as converted strings, and this table has no attachment
        // column.
        return "INSERT OR IGNORE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        // cost is bound with no null branch, while location_name further down has one.
        stmt.bindString(4, value.getCost());
        final Long _tmp;
        // The end, publish and start dates each pass through dateToTimestamp and can be stored as
        // NULL. On read, loadFeed throws if the end or start date comes back null, but it accepts
        // a null publish date.
        _tmp = __converters.dateToTimestamp(value.getEndAt());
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
        // location_name is the only plain string column in this table that is written as NULL when
        // absent.
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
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
        final String _tmp_10;
        _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        // The author fields go to indexes 20 to 22 without null checks, which matches the three
        // author columns at the end of the column list.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__updateAdapterOfNewsEventsFeed = new EntityDeletionOrUpdateAdapter<NewsEventsFeed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice: as the new value at index 1 and in the WHERE clause at index 5.
        // With a null id the condition becomes id = NULL, which matches no row in SQL, so nothing
        // is updated and no error is raised.
        return "UPDATE OR ABORT `news_events_feed` SET `id` = ?,`event_id` = ?,`article_id` = ?,`sort_by` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull NewsEventsFeed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        stmt.bindLong(4, value.getSortBy());
        // Index 5 repeats the id for the WHERE match. Adding a column to the SET list moves this
        // index.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column layout as the article insert, plus a seventeenth parameter for WHERE id.
        // Because of OR ABORT, a constraint failure throws out of handleMultiple.
        return "UPDATE OR ABORT `news_articles` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`excerpt` = ?,`featured_image_url` = ?,`featured` = ?,`updating` = ?,`has_liked` = ?,`published_at` = ?,`title` = ?,`images` = ?,`relatedInfoList` = ?,`attachmentList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull NewsArticle value) {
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
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4;
        _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
        // Index 17 is the WHERE id, so the update targets the row whose id equals the article's
        // own id. An article with no stored row updates nothing.
        stmt.bindString(17, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column layout as the event insert, plus a twenty-third parameter for WHERE id.
        return "UPDATE OR ABORT `events` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`cost` = ?,`endAt` = ?,`has_capacity` = ?,`featured_image_url` = ?,`has_liked` = ?,`has_rsvped` = ?,`rsvp_enabled` = ?,`updating` = ?,`location_name` = ?,`published_at` = ?,`start_at` = ?,`title` = ?,`has_past` = ?,`show_terms_conditions` = ?,`images` = ?,`relatedInfoList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getEndAt());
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
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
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
        final String _tmp_10;
        _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
        // Index 23 is the WHERE id. It must stay last, after the twenty-two SET values.
        stmt.bindString(23, value.getId());
      }
    };
    this.__insertionAdapterOfEvent_1 = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the OR IGNORE event insert. Only the conflict clause
        // differs: with REPLACE, an event whose id already exists is overwritten.
        return "INSERT OR REPLACE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getEndAt());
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
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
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
        final String _tmp_10;
        _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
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
    this.__insertionAdapterOfNewsArticle_1 = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the OR IGNORE article insert, except that a conflicting id
        // replaces the stored row.
        return "INSERT OR REPLACE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull NewsArticle value) {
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
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4;
        _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row from news_events_feed only. Rows in events and news_articles stay in
        // place after the feed is cleared.
        final String _query = "DELETE FROM news_events_feed";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction through the REPLACE adapter. A feed row that reuses
  // an existing id replaces the stored row.
  @Override
  public List<Long> insertReplaceOnConflict(final List<NewsEventsFeed> newsEventsFeed) {
    // Room's check against running this blocking write from inside a suspending transaction on
    // another thread. It throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in input order. Commit happens only if
      // setTransactionSuccessful is reached, so an exception partway through rolls back every row
      // in the list.
      List<Long> _result = __insertionAdapterOfNewsEventsFeed.insertAndReturnIdsList(newsEventsFeed);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts articles through the OR IGNORE adapter inside one transaction.
  @Override
  public List<Long> insertNewsIgnoreOnConflict(final List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, an article skipped on conflict comes back as -1 in this list, which lets a
      // caller tell newly inserted rows from ones already stored.
      List<Long> _result = __insertionAdapterOfNewsArticle.insertAndReturnIdsList(news);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Event counterpart of insertNewsIgnoreOnConflict, through the OR IGNORE event adapter.
  @Override
  public List<Long> insertEventsIgnoreOnConflict(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped, already-present event also yields -1 in the returned ids.
      List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one feed row, matched by its id, inside its own transaction.
  @Override
  public void update(final NewsEventsFeed newsEventsFeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and that count is dropped. An update whose id
      // matches no row completes without error.
      __updateAdapterOfNewsEventsFeed.handle(newsEventsFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates many articles in one transaction.
  @Override
  public void updateNews(final List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any article violates a constraint, OR ABORT throws, setTransactionSuccessful is
      // skipped, and the updates already made for earlier articles in the list roll back as well.
      __updateAdapterOfNewsArticle.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates many events in one transaction, with the same all-or-nothing result as updateNews.
  @Override
  public void updateEvents(final List<Event> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each event is matched by its own id. Events with no stored row are passed over silently.
      __updateAdapterOfEvent.handleMultiple(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes events through the OR REPLACE adapter, so stored events with the same id are
  // overwritten.
  @Override
  public void insertEvents(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert discards the row ids, unlike the IgnoreOnConflict methods that return them.
      __insertionAdapterOfEvent_1.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes articles through the OR REPLACE adapter, overwriting stored articles with the same id.
  @Override
  public void insertArticles(final List<NewsArticle> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception from the insert leaves the transaction unmarked, so the whole list rolls
      // back.
      __insertionAdapterOfNewsArticle_1.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside one outer transaction opened here.
  @Override
  public void saveNewsEventFeed(final List<Event> eventList, final List<NewsArticle> newsList,
      final List<NewsEventsFeed> feedList) {
    __db.beginTransaction();
    try {
      // The lists reach the default body unchanged, and any writes it makes run inside the
      // transaction opened above. They commit together at endTransaction, or roll back together if
      // the body throws.
      NewsEventsFeedDao.super.saveNewsEventFeed(eventList, newsList, feedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the feed table through the shared DELETE statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, and this method does not pass it
        // on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns observable feed items, one per feed row that still links to an existing event or
  // article.
  @Override
  public LiveData<List<NewsEventFeedItem>> loadFeed() {
    // Each feed row is left-joined to its event and to its article. Article columns carry a news_
    // prefix because both tables share names such as id, body and title, and the lookups below go
    // by column name. The WHERE clause drops feed rows where neither join found a row, such as a
    // row whose event_id names no stored event and whose article_id is null. No list columns are
    // selected.
    final String _sql = "SELECT events.id as id, events.author_id as author_id, events.author_name as author_name, events.author_image_url as author_image_url, events.body as body, events.comments_total_count as comments_total_count, events.cost as cost, events.endAt as endAt, events.has_capacity as has_capacity, events.featured_image_url as featured_image_url, events.has_liked as has_liked, events.has_rsvped as has_rsvped, events.rsvp_enabled as rsvp_enabled, events.updating as updating, events.location_name as location_name, events.published_at as published_at, events.start_at as start_at, events.title as title, events.has_past as has_past, events.show_terms_conditions as show_terms_conditions, news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.published_at as news_published_at, news_articles.title as news_title FROM news_events_feed "
            + "LEFT OUTER JOIN events ON news_events_feed.event_id = events.id "
            + "LEFT OUTER JOIN news_articles ON news_events_feed.article_id = news_articles.id "
            + "WHERE events.id IS NOT NULL OR news_articles.id IS NOT NULL";
    // The query takes no arguments. The one acquired statement is reused on every recomputation
    // and released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches all three tables, so a write to any of them reruns call() and emits a
    // fresh list. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"news_events_feed","events","news_articles"}, false, new Callable<List<NewsEventFeedItem>>() {
      @Override
      public List<NewsEventFeedItem> call() throws Exception {
        // No cancellation signal is passed. The cursor is closed in the finally below whether
        // mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run. getColumnIndexOrThrow throws if an alias in
          // the SQL string is renamed without updating the name used here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCommentsTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_total_count");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfHasCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "has_capacity");
          final int _cursorIndexOfFeaturedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image_url");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfHasRsvped = CursorUtil.getColumnIndexOrThrow(_cursor, "has_rsvped");
          final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
          final int _cursorIndexOfIsUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHasPast = CursorUtil.getColumnIndexOrThrow(_cursor, "has_past");
          final int _cursorIndexOfShowTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "show_terms_conditions");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
          final int _cursorIndexOfNewsAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_author_id");
          final int _cursorIndexOfNewsAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "news_author_name");
          final int _cursorIndexOfNewsAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_author_image_url");
          final int _cursorIndexOfNewsBody = CursorUtil.getColumnIndexOrThrow(_cursor, "news_body");
          final int _cursorIndexOfNewsCommentsTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "news_comments_total_count");
          final int _cursorIndexOfNewsExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "news_excerpt");
          final int _cursorIndexOfNewsFeaturedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_featured_image_url");
          final int _cursorIndexOfNewsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "news_featured");
          final int _cursorIndexOfNewsIsUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "news_updating");
          final int _cursorIndexOfNewsHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "news_has_liked");
          final int _cursorIndexOfNewsPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "news_published_at");
          final int _cursorIndexOfNewsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_title");
          // The list is sized to the row count, and items keep the order the cursor returns rows
          // in.
          final List<NewsEventFeedItem> _result = new ArrayList<NewsEventFeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            // The event is null only when every event column in the row is null, which is what the
            // left join produces when no event matched. For example, a feed row with event_id null
            // and article_id set gives null here and a NewsArticle below.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfCommentsTotalCount) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfEndAt) && _cursor.isNull(_cursorIndexOfHasCapacity) && _cursor.isNull(_cursorIndexOfFeaturedImageUrl) && _cursor.isNull(_cursorIndexOfHasLiked) && _cursor.isNull(_cursorIndexOfHasRsvped) && _cursor.isNull(_cursorIndexOfRsvpEnabled) && _cursor.isNull(_cursorIndexOfIsUpdateInProgress) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfPublishedAt) && _cursor.isNull(_cursorIndexOfStartAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHasPast) && _cursor.isNull(_cursorIndexOfShowTermsAndConditions) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorImageUrl)) {
              _item = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpBody;
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
              final int _tmpCommentsTotalCount;
              _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfCommentsTotalCount);
              final String _tmpCost;
              _tmpCost = _cursor.getString(_cursorIndexOfCost);
              final Long _tmpEndAt;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmpEndAt = null;
              } else {
                _tmpEndAt = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Date _tmpEndAt1;
              // endAt is required. If the stored value is NULL or the converter returns null, the
              // whole run of call() throws IllegalStateException instead of producing a partial
              // list.
              _tmpEndAt1 = __converters.fromTimestamp(_tmpEndAt);
              if (_tmpEndAt1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
              final boolean _tmpHasCapacity;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasCapacity);
              // Any non-zero integer reads back as true, which matches the 1 and 0 written by the
              // adapters.
              _tmpHasCapacity = _tmp != 0;
              final String _tmpFeaturedImageUrl;
              _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfFeaturedImageUrl);
              final boolean _tmpHasLiked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasLiked);
              _tmpHasLiked = _tmp_1 != 0;
              final boolean _tmpHasRsvped;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRsvped);
              _tmpHasRsvped = _tmp_2 != 0;
              final boolean _tmpRsvpEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
              _tmpRsvpEnabled = _tmp_3 != 0;
              final boolean _tmpIsUpdateInProgress;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsUpdateInProgress);
              _tmpIsUpdateInProgress = _tmp_4 != 0;
              final String _tmpLocationName;
              // location_name keeps SQL NULL as a Java null. The other string columns are read
              // with getString directly.
              if (_cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
              }
              final Long _tmpPublishedAt;
              if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
              } else {
                _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
              }
              final Date _tmpPublishedAt1;
              // publishedAt may stay null here, unlike endAt and startAt.
              _tmpPublishedAt1 = __converters.fromTimestamp(_tmpPublishedAt);
              final Long _tmpStartAt;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmpStartAt = null;
              } else {
                _tmpStartAt = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Date _tmpStartAt1;
              _tmpStartAt1 = __converters.fromTimestamp(_tmpStartAt);
              // startAt is required in the same way as endAt, and a null value aborts the run.
              if (_tmpStartAt1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final boolean _tmpHasPast;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPast);
              _tmpHasPast = _tmp_5 != 0;
              final boolean _tmpShowTermsAndConditions;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowTermsAndConditions);
              _tmpShowTermsAndConditions = _tmp_6 != 0;
              final String _tmpAuthorId;
              _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
              final String _tmpAuthorName;
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
              final String _tmpAuthorImageUrl;
              _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorImageUrl);
              // The author is rebuilt from the three flattened author columns.
              final Author _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
              // The final two constructor arguments are passed as null, since this query reads no
              // list columns.
              _item = new Event(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpCost,_tmpEndAt1,_tmpHasCapacity,_tmpFeaturedImageUrl,_tmpHasLiked,_tmpHasRsvped,_tmpRsvpEnabled,_tmpIsUpdateInProgress,_tmpLocationName,_tmpPublishedAt1,_tmpStartAt1,_tmpTitle,_tmpHasPast,_tmpShowTermsAndConditions,null,null);
            }
            final NewsArticle _item_1;
            // Same null rule for the article, checked over the news_-prefixed columns. Only a
            // fully null set of article columns yields a null article.
            if (_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsBody) && _cursor.isNull(_cursorIndexOfNewsCommentsTotalCount) && _cursor.isNull(_cursorIndexOfNewsExcerpt) && _cursor.isNull(_cursorIndexOfNewsFeaturedImageUrl) && _cursor.isNull(_cursorIndexOfNewsFeatured) && _cursor.isNull(_cursorIndexOfNewsIsUpdateInProgress) && _cursor.isNull(_cursorIndexOfNewsHasLiked) && _cursor.isNull(_cursorIndexOfNewsPublishedAt) && _cursor.isNull(_cursorIndexOfNewsTitle) && _cursor.isNull(_cursorIndexOfNewsAuthorId) && _cursor.isNull(_cursorIndexOfNewsAuthorName) && _cursor.isNull(_cursorIndexOfNewsAuthorImageUrl)) {
              _item_1 = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfNewsId);
              final String _tmpBody_1;
              _tmpBody_1 = _cursor.getString(_cursorIndexOfNewsBody);
              final int _tmpCommentsTotalCount_1;
              _tmpCommentsTotalCount_1 = _cursor.getInt(_cursorIndexOfNewsCommentsTotalCount);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(_cursorIndexOfNewsExcerpt);
              final String _tmpFeaturedImageUrl_1;
              _tmpFeaturedImageUrl_1 = _cursor.getString(_cursorIndexOfNewsFeaturedImageUrl);
              final boolean _tmpIsFeatured;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfNewsFeatured);
              _tmpIsFeatured = _tmp_7 != 0;
              final boolean _tmpIsUpdateInProgress_1;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfNewsIsUpdateInProgress);
              _tmpIsUpdateInProgress_1 = _tmp_8 != 0;
              final boolean _tmpHasLiked_1;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfNewsHasLiked);
              _tmpHasLiked_1 = _tmp_9 != 0;
              final Long _tmpPublishedAt_1;
              if (_cursor.isNull(_cursorIndexOfNewsPublishedAt)) {
                _tmpPublishedAt_1 = null;
              } else {
                _tmpPublishedAt_1 = _cursor.getLong(_cursorIndexOfNewsPublishedAt);
              }
              final Date _tmpPublishedAt_2;
              // The article publish date may be null, and no exception is raised for it.
              _tmpPublishedAt_2 = __converters.fromTimestamp(_tmpPublishedAt_1);
              final String _tmpTitle_1;
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfNewsTitle);
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = _cursor.getString(_cursorIndexOfNewsAuthorId);
              final String _tmpAuthorName_1;
              _tmpAuthorName_1 = _cursor.getString(_cursorIndexOfNewsAuthorName);
              final String _tmpAuthorImageUrl_1;
              _tmpAuthorImageUrl_1 = _cursor.getString(_cursorIndexOfNewsAuthorImageUrl);
              final Author _tmpAuthor_1 = new Author(_tmpAuthorId_1,_tmpAuthorName_1,_tmpAuthorImageUrl_1);
              // The last three constructor arguments are null, again because the query reads no
              // list columns.
              _item_1 = new NewsArticle(_tmpId_1,_tmpAuthor_1,_tmpBody_1,_tmpCommentsTotalCount_1,_tmpExcerpt,_tmpFeaturedImageUrl_1,_tmpIsFeatured,_tmpIsUpdateInProgress_1,_tmpHasLiked_1,_tmpPublishedAt_2,_tmpTitle_1,null,null,null);
            }
            // Each row becomes one item holding an event, an article or both. The WHERE clause
            // makes sure at least one of the two ids is non-null, so at least one side is built.
            _result.add(new NewsEventFeedItem(_item,_item_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query statement only when this callable is garbage collected. Until
        // then it stays held for reuse.
        _statement.release();
      }
    });
  }

  // Delegates to the interface's default body through DefaultImpls.
  @Override
  public void insertOrUpdateNews(final List<NewsArticle> newsList) {
    // Passing this DAO means the body's calls reach the methods above. No transaction is opened
    // here, unlike saveNewsEventFeed.
    NewsEventsFeedDao.DefaultImpls.insertOrUpdateNews(this, newsList);
  }

  @Override
  public void insertOrUpdateEvent(final List<Event> eventList) {
    // Same delegation as insertOrUpdateNews, for events. This method opens no transaction of its
    // own either.
    NewsEventsFeedDao.DefaultImpls.insertOrUpdateEvent(this, eventList);
  }

  // Returns an empty list. The only converter used here, Converters, is created by this class's
  // own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
