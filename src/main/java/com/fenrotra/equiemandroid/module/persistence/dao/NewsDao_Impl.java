/*
 * Stores and reads news articles and the latest-news feed through Room, mapping NewsArticle
 * objects to rows of news_articles and LatestNewsFeed objects to rows of latest_news_feed. Writes
 * go through insertion and update adapters or through shared single-statement updates, and each
 * runs inside a database transaction that commits only when setTransactionSuccessful is reached,
 * so a throw rolls it back. Reads return LiveData whose query reruns whenever the listed tables
 * change. Those reads rebuild articles from cursor rows through the same Converters instance used
 * when binding. Two composite writes wrap NewsDao's own default methods in one transaction, so
 * their inner calls commit or roll back together.
 */
package com.fenrotra.equiemandroid.module.persistence.dao;

import android.database.Cursor;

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
import com.fenrotra.equiemandroid.module.persistence.model.Attachment;
import com.fenrotra.equiemandroid.module.persistence.model.Author;
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo;
import com.fenrotra.equiemandroid.module.persistence.model.news.LatestNewsFeed;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All adapters and prepared statements are built once in the constructor against the same database
 * and then reused by every call, so one instance serves for as long as its RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database that owns every statement here; each write method opens and ends its transactions on
  // it.
  private final RoomDatabase __db;

  // Binds a NewsArticle to an INSERT OR IGNORE, so an article whose key already exists is left
  // untouched rather than overwritten.
  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

  // Binds a LatestNewsFeed entry to an INSERT OR REPLACE, so a conflicting feed row is deleted and
  // replaced by the new one.
  private final EntityInsertionAdapter<LatestNewsFeed> __insertionAdapterOfLatestNewsFeed;

  // Rewrites every column of an existing article row matched by id; an article that matches no row
  // is not inserted.
  private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

  // Rewrites a feed row matched by its id.
  private final EntityDeletionOrUpdateAdapter<LatestNewsFeed> __updateAdapterOfLatestNewsFeed;

  // Single statement that empties latest_news_feed; both deleteLatestNews and
  // clearAllLatestNewsFeed acquire it, so the two methods have the same effect.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLatestNews;

  // Sets only comments_total_count on one article, bound with the count and then the article id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentsCount;

  // Sets has_liked and also forces updating back to 0 on one article.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  // Sets only the updating flag on one article.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInProgress;

  // One converter instance serves both writing and reading of dates and of the images, related
  // info and attachment lists.
  private final Converters __converters = new Converters();

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds sixteen parameters in the same order as the column list in its
    // query; adding or moving a column means changing both together.
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips the insert when the key already exists, and executeInsert then reports
        // -1 for that article instead of a row id.
        return "INSERT OR IGNORE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NewsArticle value) {
        // bindString does not accept null, so id, body, excerpt, featured image URL, title and the
        // three author fields must be non-null by the time an article is saved.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        // Booleans are stored as integers: featured true binds 1 and false binds 0; the read side
        // treats any nonzero value as true.
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // Dates and lists go through Converters, and a null result binds SQL NULL; for example, an
        // article with no publishedAt leaves column 9 NULL rather than failing.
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
        // The author is flattened into three author_ columns of the same row; getAuthor() must not
        // return null here, since its getters are called directly.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfLatestNewsFeed = new EntityInsertionAdapter<LatestNewsFeed>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a fresh feed load overwrite rows that clash on a unique key instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `latest_news_feed` (`id`,`article_id`,`sort_by`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LatestNewsFeed value) {
        // A null id is bound as SQL NULL, leaving the stored key to the table definition; a
        // non-null id is narrowed with intValue before binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId().intValue());
        }
        // article_id links the feed entry to a news_articles row; sort_by is the position that
        // loadLatestNewsFeed orders by.
        stmt.bindString(2, value.getArticleId());
        stmt.bindLong(3, value.getSortBy());
      }
    };
    this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, and the adapter binds the same
        // value to both (parameters 1 and 17), so an update never changes an article's key. OR
        // ABORT makes a constraint violation throw, and the surrounding transaction then rolls
        // back.
        return "UPDATE OR ABORT `news_articles` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`excerpt` = ?,`featured_image_url` = ?,`featured` = ?,`updating` = ?,`has_liked` = ?,`published_at` = ?,`title` = ?,`images` = ?,`relatedInfoList` = ?,`attachmentList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NewsArticle value) {
        // Parameters 1 to 16 mirror the insert binding exactly; only parameter 17, the WHERE id,
        // is extra.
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
        // Binds the WHERE id; an article whose id is not in the table matches zero rows and the
        // update does nothing.
        stmt.bindString(17, value.getId());
      }
    };
    this.__updateAdapterOfLatestNewsFeed = new EntityDeletionOrUpdateAdapter<LatestNewsFeed>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `latest_news_feed` SET `id` = ?,`article_id` = ?,`sort_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LatestNewsFeed value) {
        // The same id value is bound for SET (parameter 1) and for WHERE (parameter 4).
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId().intValue());
        }
        stmt.bindString(2, value.getArticleId());
        stmt.bindLong(3, value.getSortBy());
        // With a null id the WHERE becomes id = NULL, which is never true in SQL, so such a feed
        // entry updates no row.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId().intValue());
        }
      }
    };
    // Each SharedSQLiteStatement is compiled once and handed out by acquire, then returned by
    // release; a caller that finds it in use gets a separate statement, so bound arguments are
    // never shared between concurrent calls.
    this.__preparedStmtOfDeleteLatestNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM latest_news_feed";
        return _query;
      }
    };
    // Placeholders are the count first and then the article id, matching the bind order in
    // updateCommentsCount.
    this.__preparedStmtOfUpdateCommentsCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE news_articles SET comments_total_count = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writing has_liked also resets updating to 0 in the same statement, so a like result
        // clears the flag set by updateInProgress without a second write.
        final String _query = "UPDATE news_articles SET has_liked = ?, updating = 0 WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are the flag as 1 or 0 and then the article id.
        final String _query = "UPDATE news_articles SET updating = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped an existing article.
  // assertNotSuspendingTransaction stops this blocking call from running inside a Room suspending
  // transaction.
  @Override
  public long insertIgnoreOnConflict(final NewsArticle news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNewsArticle.insertAndReturnId(news);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input article in input order, with -1 for each one skipped as a duplicate;
  // for example, saving [new, existing] gives [rowId, -1]. All inserts share one transaction, so a
  // failure in any of them rolls back all.
  @Override
  public List<Long> insertIgnoreOnConflict(final List<NewsArticle> news) {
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

  // Runs the same INSERT OR REPLACE as insertNewsFeed but returns the row id of each entry, in
  // order.
  @Override
  public List<Long> insertLatestNewsFeedReplaceOnConflict(final List<LatestNewsFeed> latestNewsFeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLatestNewsFeed.insertAndReturnIdsList(latestNewsFeed);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all feed entries in one transaction without reporting their ids.
  @Override
  public void insertNewsFeed(final List<LatestNewsFeed> latestNewsFeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLatestNewsFeed.insert(latestNewsFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id matches the article; the affected-row count from handle is discarded,
  // so a missing row raises no error.
  @Override
  public void update(final NewsArticle news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsArticle.handle(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every article in the list in one transaction; an abort on any item rolls back the
  // others.
  @Override
  public void update(final List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsArticle.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each feed entry by id in one transaction; entries with null ids touch no rows.
  @Override
  public void updateLatestNewsFeed(final List<LatestNewsFeed> latestNewsFeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLatestNewsFeed.handleMultiple(latestNewsFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs NewsDao's default insertOrUpdate inside one transaction, so the DAO calls it makes are
  // committed together or not at all.
  @Override
  public void insertOrUpdate(final NewsArticle news) {
    __db.beginTransaction();
    try {
      NewsDao.super.insertOrUpdate(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps NewsDao's default saveLatestNewsFeed in a single transaction, so whatever it writes
  // commits or rolls back as one unit.
  @Override
  public void saveLatestNewsFeed(final List<NewsArticle> news, final List<LatestNewsFeed> latestNewsFeed) {
    __db.beginTransaction();
    try {
      NewsDao.super.saveLatestNewsFeed(news, latestNewsFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLatestNews() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestNews.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLatestNews.release(_stmt);
    }
  }

  @Override
  public void updateCommentsCount(final String articleId, final int count) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the try; both placeholders are set on every call, so no value
    // carries over from an earlier use of the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentsCount.acquire();
    int _argIndex = 1;
    // For example, updateCommentsCount("a1", 5) sets comments_total_count to 5 on the row with id
    // a1; an unknown id changes zero rows without error.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindString(_argIndex, articleId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCommentsCount.release(_stmt);
    }
  }

  @Override
  public void updateLike(final String articleId, final boolean hasLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0 for has_liked.
    _tmp = hasLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, articleId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  @Override
  public void updateInProgress(final String articleId, final boolean isUpdateInProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInProgress.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Marks or clears the in-progress flag on one article; updateLike clears it again when it
    // writes the like.
    _tmp = isUpdateInProgress ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, articleId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateInProgress.release(_stmt);
    }
  }

  @Override
  public void clearAllLatestNewsFeed() {
    __db.assertNotSuspendingTransaction();
    // Reuses the delete statement from deleteLatestNews; the two methods run the same DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatestNews.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLatestNews.release(_stmt);
    }
  }

  @Override
  public LiveData<NewsArticle> loadById(final String id) {
    // At most one article is returned: the id is the only filter, and only the cursor's first row
    // is mapped.
    final String _sql = "SELECT * FROM news_articles WHERE id=?";
    // The query comes from Room's pool with one argument slot; it stays bound to this id for the
    // life of the LiveData and goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The callable reruns whenever news_articles is invalidated, so observers get a fresh article
    // after any write to that table; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"news_articles"}, false, new Callable<NewsArticle>() {
      @Override
      public NewsArticle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each query run; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCommentsTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_total_count");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfFeaturedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image_url");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfRelatedInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedInfoList");
          final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
          final int _cursorIndexOfAuthorAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
          final NewsArticle _result;
          // No matching row yields null, so observers must expect null for an id that is unknown
          // or not yet saved.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final int _tmpCommentsTotalCount;
            _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfCommentsTotalCount);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            final String _tmpFeaturedImageUrl;
            _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfFeaturedImageUrl);
            final boolean _tmpIsFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            // Any nonzero integer reads back as true.
            _tmpIsFeatured = _tmp != 0;
            final boolean _tmpIsUpdateInProgress;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdateInProgress);
            _tmpIsUpdateInProgress = _tmp_1 != 0;
            final boolean _tmpHasLiked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasLiked);
            _tmpHasLiked = _tmp_2 != 0;
            final Long _tmp_3;
            // A NULL published_at is passed to fromTimestamp as null instead of being read as 0 by
            // getLong.
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            final Date _tmpPublishedAt;
            _tmpPublishedAt = __converters.fromTimestamp(_tmp_3);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmp_4;
            // Each JSON column is read as null when it is NULL and is handed to its Converters
            // method to rebuild the list.
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<String> _tmpImages;
            _tmpImages = __converters.jsonToImages(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRelatedInfoList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRelatedInfoList);
            }
            final List<RelatedInfo> _tmpRelatedInfoList;
            _tmpRelatedInfoList = __converters.jsonToRelatedInfoList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAttachmentList);
            }
            final List<Attachment> _tmpAttachmentList;
            _tmpAttachmentList = __converters.jsonToAttachmentList(_tmp_6);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorAuthorName);
            final String _tmpAuthorImageUrl;
            _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorAuthorImageUrl);
            final Author _tmpAuthor;
            // Rebuilds the embedded author from its three flattened columns before constructing
            // the article.
            _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
            _result = new NewsArticle(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpExcerpt,_tmpFeaturedImageUrl,_tmpIsFeatured,_tmpIsUpdateInProgress,_tmpHasLiked,_tmpPublishedAt,_tmpTitle,_tmpImages,_tmpRelatedInfoList,_tmpAttachmentList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, since the LiveData may
        // rerun it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NewsArticle>> loadLatestNewsFeed() {
    // Returns one result row per feed entry, ordered by sort_by ascending: entries with sort_by 3,
    // 1 and 2 come back as the articles for 1, 2 and 3. The LEFT OUTER JOIN keeps a feed entry
    // even when its article_id has no article, and every news_articles column of that row is then
    // NULL.
    final String _sql = "SELECT news_articles.* FROM latest_news_feed LEFT OUTER JOIN news_articles ON latest_news_feed.article_id = news_articles.id ORDER BY sort_by asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables, so either a feed rewrite or an article change such as a like refreshes
    // the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"latest_news_feed","news_articles"}, false, new Callable<List<NewsArticle>>() {
      @Override
      public List<NewsArticle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCommentsTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_total_count");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfFeaturedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image_url");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfRelatedInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedInfoList");
          final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
          final int _cursorIndexOfAuthorAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
          // The list is presized to the row count, and rows are added in cursor order, which keeps
          // the sort_by order.
          final List<NewsArticle> _result = new ArrayList<NewsArticle>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty feed yields an empty list rather
          // than null.
          while(_cursor.moveToNext()) {
            final NewsArticle _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final int _tmpCommentsTotalCount;
            _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfCommentsTotalCount);
            final String _tmpExcerpt;
            _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            final String _tmpFeaturedImageUrl;
            _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfFeaturedImageUrl);
            final boolean _tmpIsFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp != 0;
            final boolean _tmpIsUpdateInProgress;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdateInProgress);
            _tmpIsUpdateInProgress = _tmp_1 != 0;
            final boolean _tmpHasLiked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasLiked);
            _tmpHasLiked = _tmp_2 != 0;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            final Date _tmpPublishedAt;
            _tmpPublishedAt = __converters.fromTimestamp(_tmp_3);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<String> _tmpImages;
            _tmpImages = __converters.jsonToImages(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRelatedInfoList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRelatedInfoList);
            }
            final List<RelatedInfo> _tmpRelatedInfoList;
            _tmpRelatedInfoList = __converters.jsonToRelatedInfoList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAttachmentList);
            }
            final List<Attachment> _tmpAttachmentList;
            _tmpAttachmentList = __converters.jsonToAttachmentList(_tmp_6);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorAuthorName);
            final String _tmpAuthorImageUrl;
            _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorAuthorImageUrl);
            final Author _tmpAuthor;
            _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
            // Each row is mapped exactly as in loadById, including the flattened author and the
            // converted date and lists.
            _item = new NewsArticle(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpExcerpt,_tmpFeaturedImageUrl,_tmpIsFeatured,_tmpIsUpdateInProgress,_tmpHasLiked,_tmpPublishedAt,_tmpTitle,_tmpImages,_tmpRelatedInfoList,_tmpAttachmentList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertOrUpdate(final List<NewsArticle> news) {
    // Delegates to the interface's default body for lists; unlike the single-article overload,
    // this method opens no transaction of its own.
    NewsDao.DefaultImpls.insertOrUpdate(this, news);
  }

  // Returns an empty list: this DAO asks the database for no externally provided converters, since
  // it creates its own Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
