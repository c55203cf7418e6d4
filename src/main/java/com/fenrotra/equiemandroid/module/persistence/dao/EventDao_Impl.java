/*
 * Maps Event and EventFeed objects to rows of the events and events_feed tables on a RoomDatabase,
 * and maps rows back into objects. Writes go through insertion adapters, update adapters or
 * reusable single statements, and each write runs inside its own database transaction. Reads are
 * wrapped in LiveData that re-runs the query whenever the tables it names change. One Converters
 * instance is shared by every adapter and reader, turning dates into epoch-millisecond longs and
 * lists into JSON strings in both directions. The feed table holds only an event id and a sort
 * key, so loading the feed joins back to events and orders by that key.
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
import com.fenrotra.equiemandroid.module.persistence.model.Author;
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo;
import com.fenrotra.equiemandroid.module.persistence.model.event.Event;
import com.fenrotra.equiemandroid.module.persistence.model.event.EventFeed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EventDao on a single RoomDatabase; every write opens and closes its own transaction,
 * so callers get atomic single calls without managing transactions themselves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Database used to begin and end transactions, compile statements and register invalidation
  // observers for the LiveData reads.
  private final RoomDatabase __db;

  // Writes a full Event row with INSERT OR IGNORE, so an event whose id already exists is left
  // untouched rather than overwritten.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Shared by all bind and read code below for Date, image-list and related-info conversions, so
  // both directions of every column go through the same converter.
  private final Converters __converters = new Converters();

  // Writes feed rows with INSERT OR REPLACE, so a row with a clashing key replaces the old one
  // instead of failing.
  private final EntityInsertionAdapter<EventFeed> __insertionAdapterOfEventFeed;

  // Rewrites every column of an existing Event row, matched by id, and aborts the statement on a
  // constraint conflict.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<EventFeed> __updateAdapterOfEventFeed;

  // Reusable compiled DELETE that empties the feed table; acquire and release it around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventsFeed;

  // Reusable UPDATE binding the new count first and the event id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentsCount;

  // Reusable UPDATE that sets the like flag and clears the updating flag in the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  // Reusable UPDATE that sets the RSVP flag and clears the updating flag in the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRsvp;

  // Reusable UPDATE that sets only the updating flag of one event.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInProgress;

  // Builds every adapter and shared statement once against the given database; they compile their
  // SQL lazily and are reused by each later call.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // The 22 placeholders follow the column list in order, and the bind method below must fill
        // them in exactly that order; adding a column means changing both.
        return "INSERT OR IGNORE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // Values bound with bindString and no null check, such as id, body, cost, featured image
        // URL and title, must be non-null, because the Android statement binding rejects a null
        // string.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        // The converter turns the Date into a timestamp; a null result is stored as SQL NULL
        // instead of failing the bind.
        final Long _tmp = __converters.dateToTimestamp(value.getEndAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; a
        // liked event stores has_liked = 1.
        final int _tmp_1 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindString(7, value.getFeaturedImageUrl());
        final int _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getHasRsvped() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isRsvpEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // Location is the one plain string column allowed to be null, so it is checked before
        // binding.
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
        final int _tmp_8 = value.getHasPast() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9 = value.getShowTermsAndConditions() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        // Images and related info are stored as JSON text produced by the converter; a null JSON
        // result becomes SQL NULL.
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
        // Author fields are flattened into three author_ columns of the same row; getAuthor() is
        // dereferenced directly, so an Event with a null author cannot be inserted.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfEventFeed = new EntityInsertionAdapter<EventFeed>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE means a row whose key already exists is deleted and the new one written in its
        // place.
        return "INSERT OR REPLACE INTO `events_feed` (`id`,`event_id`,`sort_by`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventFeed value) {
        // A null id is bound as SQL NULL, letting the database pick the key when the id column is
        // an integer primary key.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getEventId());
        stmt.bindLong(3, value.getSortBy());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 22 set every column, including id, and placeholder 23 selects the row
        // to change; id is set to the value it already matches.
        return "UPDATE OR ABORT `events` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`cost` = ?,`endAt` = ?,`has_capacity` = ?,`featured_image_url` = ?,`has_liked` = ?,`has_rsvped` = ?,`rsvp_enabled` = ?,`updating` = ?,`location_name` = ?,`published_at` = ?,`start_at` = ?,`title` = ?,`has_past` = ?,`show_terms_conditions` = ?,`images` = ?,`relatedInfoList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // Bind order and null rules mirror the insertion adapter for positions 1 to 22, so both
        // must change together when columns change.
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
        final int _tmp_1 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindString(7, value.getFeaturedImageUrl());
        final int _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getHasRsvped() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isRsvpEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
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
        final int _tmp_8 = value.getHasPast() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9 = value.getShowTermsAndConditions() ? 1 : 0;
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
        // Position 23 feeds the WHERE clause; an id with no stored row makes the update change
        // nothing rather than insert.
        stmt.bindString(23, value.getId());
      }
    };
    this.__updateAdapterOfEventFeed = new EntityDeletionOrUpdateAdapter<EventFeed>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `events_feed` SET `id` = ?,`event_id` = ?,`sort_by` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventFeed value) {
        // Positions 1 to 3 set the row, position 4 picks it by id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getEventId());
        stmt.bindLong(3, value.getSortBy());
        // A null id binds NULL into the WHERE clause, and in SQL id = NULL matches no row, so such
        // an EventFeed updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllEventsFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every feed row; the events themselves are kept, so only the ordering list is
        // lost.
        final String _query = "DELETE FROM events_feed";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentsCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the count, second the event id, matching the bind order in
        // updateCommentsCount.
        final String _query = "UPDATE events SET comments_total_count = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resetting updating to 0 here lets one statement both record the result and end the
        // in-progress state set by updateInProgress.
        final String _query = "UPDATE events SET has_liked = ?, updating = 0 WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRsvp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE events SET has_rsvped = ?, updating = 0 WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag that updateLike and updateRsvp later clear, so these calls bracket a
        // pending change on one event.
        final String _query = "UPDATE events SET updating = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Inserts one event and returns its new row id; because the insert ignores conflicts, an
  // existing id gives back -1 and the stored row stays unchanged.
  @Override
  public long insertIgnoreOnConflict(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all events in one transaction and returns one row id per input in input order, with -1
  // for each event skipped because its id already existed.
  @Override
  public List<Long> insertIgnoreOnConflict(final List<Event> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces all feed rows in one transaction and returns their row ids in input order;
  // an empty list writes nothing and returns an empty list.
  @Override
  public List<Long> insertEventFeedReplaceOnConflict(final List<EventFeed> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEventFeed.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id matches the event; if no such row exists nothing is written and no
  // error is raised.
  @Override
  public void update(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each event in one transaction, so a failure on any event rolls back the ones before
  // it.
  @Override
  public void update(final List<Event> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each feed row by id in one transaction; rows with a null id are skipped by the WHERE
  // match.
  @Override
  public void updateEventFeed(final List<EventFeed> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventFeed.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertOrUpdate inside one transaction, so all writes it makes
  // commit together or not at all; the DAO methods it calls nest inside this transaction.
  @Override
  public void insertOrUpdate(final Event event) {
    __db.beginTransaction();
    try {
      EventDao.super.insertOrUpdate(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default saveEventFeed inside one transaction, so event and feed writes it
  // makes become visible to the LiveData reads together.
  @Override
  public void saveEventFeed(final List<Event> events, final List<EventFeed> eventFeed) {
    __db.beginTransaction();
    try {
      EventDao.super.saveEventFeed(events, eventFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each shared-statement write follows the same order: acquire the statement, bind, run it inside
  // a transaction, and release it in the outer finally so the statement returns to reuse even when
  // the update throws.
  @Override
  public void deleteAllEventsFeed() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the one cached compiled statement while it is free, otherwise a fresh
    // one, so the same SQL is not recompiled on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventsFeed.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next call reuse it; skipping this would force a new
      // compile each time.
      __preparedStmtOfDeleteAllEventsFeed.release(_stmt);
    }
  }

  // Stores count as the event's comment total; for eventId "a" and count 5 the row with id "a"
  // ends with comments_total_count = 5, and an unknown id changes no row.
  @Override
  public void updateCommentsCount(final String eventId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentsCount.acquire();
    // Arguments bind by position, so the count must go to 1 and the id to 2 to match the SQL.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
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

  // Records the like state and clears the in-progress flag in one write.
  @Override
  public void updateLike(final String eventId, final boolean like) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching how has_liked is written by the insertion
    // adapter.
    final int _tmp = like ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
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

  // Records the RSVP state and clears the in-progress flag in one write; true binds as 1, false as
  // 0.
  @Override
  public void updateRsvp(final String eventId, final boolean rsvp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRsvp.acquire();
    int _argIndex = 1;
    final int _tmp = rsvp ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRsvp.release(_stmt);
    }
  }

  // Sets only the updating flag; a later updateLike or updateRsvp on the same id resets it to 0.
  @Override
  public void updateInProgress(final String eventId, final boolean updating) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInProgress.acquire();
    int _argIndex = 1;
    final int _tmp = updating ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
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

  // Returns LiveData holding the event with the given id, or null when no row matches; the value
  // is recomputed whenever the events table changes.
  @Override
  public LiveData<Event> loadById(final String eventId) {
    final String _sql = "SELECT * FROM events WHERE id=?";
    // Takes a pooled query with one argument slot; it stays bound to eventId for the life of the
    // returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // Watching only events means changes to events_feed do not re-run this query; false tells Room
    // the query need not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // Runs the query on each refresh; the callable may run many times, so the statement is
        // kept rather than released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the mapping does not depend on the order
          // SELECT * returns them in; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCommentsTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_total_count");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfHasCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "has_capacity");
          final int _cursorIndexOfFeaturedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image_url");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfHasRsvped = CursorUtil.getColumnIndexOrThrow(_cursor, "has_rsvped");
          final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
          final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHasPast = CursorUtil.getColumnIndexOrThrow(_cursor, "has_past");
          final int _cursorIndexOfShowTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "show_terms_conditions");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfRelatedInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedInfoList");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
          final Event _result;
          // Only the first row is read; since ids are matched exactly, at most that row is
          // expected.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final int _tmpCommentsTotalCount;
            _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfCommentsTotalCount);
            final String _tmpCost;
            _tmpCost = _cursor.getString(_cursorIndexOfCost);
            final Date _tmpEndAt;
            final Long _tmp;
            // A NULL column is passed to the converter as a null Long rather than read as 0 by
            // getLong.
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEndAt);
            }
            _tmpEndAt = __converters.fromTimestamp(_tmp);
            // An end date is required by this mapping: if the converter yields null, the whole
            // read fails with IllegalStateException instead of building an Event.
            if(_tmpEndAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final boolean _tmpHasCapacity;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasCapacity);
            // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpHasCapacity = _tmp_1 != 0;
            final String _tmpFeaturedImageUrl;
            _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfFeaturedImageUrl);
            final boolean _tmpHasLiked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasLiked);
            _tmpHasLiked = _tmp_2 != 0;
            final boolean _tmpHasRsvped;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasRsvped);
            _tmpHasRsvped = _tmp_3 != 0;
            final boolean _tmpIsRsvpEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
            _tmpIsRsvpEnabled = _tmp_4 != 0;
            final boolean _tmpIsUpdateInProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUpdateInProgress);
            _tmpIsUpdateInProgress = _tmp_5 != 0;
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final Date _tmpPublishedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            // Published date is allowed to stay null, unlike the end and start dates.
            _tmpPublishedAt = __converters.fromTimestamp(_tmp_6);
            final Date _tmpStartAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfStartAt);
            }
            _tmpStartAt = __converters.fromTimestamp(_tmp_7);
            // Start date is required in the same way as the end date; a null result throws.
            if(_tmpStartAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpHasPast;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasPast);
            _tmpHasPast = _tmp_8 != 0;
            final boolean _tmpShowTermsAndConditions;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfShowTermsAndConditions);
            _tmpShowTermsAndConditions = _tmp_9 != 0;
            final List<String> _tmpImages;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfImages);
            }
            // A NULL column reaches the converter as a null string; whatever it returns is passed
            // into the Event unchanged.
            _tmpImages = __converters.jsonToImages(_tmp_10);
            final List<RelatedInfo> _tmpRelatedInfoList;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRelatedInfoList)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRelatedInfoList);
            }
            _tmpRelatedInfoList = __converters.jsonToRelatedInfoList(_tmp_11);
            final Author _tmpAuthor;
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpAuthorImageUrl;
            _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorImageUrl);
            // The three author_ columns are rebuilt into one Author before the Event is built.
            _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
            // Constructor argument order differs from column order, with author second, so new
            // columns must be placed by parameter, not by cursor position.
            _result = new Event(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpCost,_tmpEndAt,_tmpHasCapacity,_tmpFeaturedImageUrl,_tmpHasLiked,_tmpHasRsvped,_tmpIsRsvpEnabled,_tmpIsUpdateInProgress,_tmpLocationName,_tmpPublishedAt,_tmpStartAt,_tmpTitle,_tmpHasPast,_tmpShowTermsAndConditions,_tmpImages,_tmpRelatedInfoList);
          } else {
            // No matching row gives a null value to LiveData observers rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a required date is missing and an
          // exception is thrown.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable itself is garbage collected, since the
      // LiveData can re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of the events listed in the feed, in ascending sort_by order, recomputed when
  // either table changes.
  @Override
  public LiveData<List<Event>> loadEventFeed() {
    // Feed rows 0, 1 and 2 pointing at events c, a and b give the list c, a, b; a feed row whose
    // event_id has no event still yields a row, with all event columns NULL, which reaches the
    // end-date check as a null timestamp.
    final String _sql = "SELECT events.* FROM events_feed LEFT OUTER JOIN events ON events_feed.event_id = events.id ORDER BY events_feed.sort_by asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because the result depends on feed order and on event contents.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events_feed","events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCommentsTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_total_count");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfHasCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "has_capacity");
          final int _cursorIndexOfFeaturedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image_url");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfHasRsvped = CursorUtil.getColumnIndexOrThrow(_cursor, "has_rsvped");
          final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
          final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHasPast = CursorUtil.getColumnIndexOrThrow(_cursor, "has_past");
          final int _cursorIndexOfShowTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "show_terms_conditions");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfRelatedInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedInfoList");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
          // The list is sized up front from the row count; an empty feed yields an empty list, not
          // null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          // Each row is mapped exactly as in loadById; an event listed twice in the feed appears
          // twice in the result.
          while(_cursor.moveToNext()) {
            final Event _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final int _tmpCommentsTotalCount;
            _tmpCommentsTotalCount = _cursor.getInt(_cursorIndexOfCommentsTotalCount);
            final String _tmpCost;
            _tmpCost = _cursor.getString(_cursorIndexOfCost);
            final Date _tmpEndAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEndAt);
            }
            _tmpEndAt = __converters.fromTimestamp(_tmp);
            if(_tmpEndAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final boolean _tmpHasCapacity;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasCapacity);
            _tmpHasCapacity = _tmp_1 != 0;
            final String _tmpFeaturedImageUrl;
            _tmpFeaturedImageUrl = _cursor.getString(_cursorIndexOfFeaturedImageUrl);
            final boolean _tmpHasLiked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasLiked);
            _tmpHasLiked = _tmp_2 != 0;
            final boolean _tmpHasRsvped;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasRsvped);
            _tmpHasRsvped = _tmp_3 != 0;
            final boolean _tmpIsRsvpEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
            _tmpIsRsvpEnabled = _tmp_4 != 0;
            final boolean _tmpIsUpdateInProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUpdateInProgress);
            _tmpIsUpdateInProgress = _tmp_5 != 0;
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final Date _tmpPublishedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            _tmpPublishedAt = __converters.fromTimestamp(_tmp_6);
            final Date _tmpStartAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfStartAt);
            }
            _tmpStartAt = __converters.fromTimestamp(_tmp_7);
            if(_tmpStartAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpHasPast;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasPast);
            _tmpHasPast = _tmp_8 != 0;
            final boolean _tmpShowTermsAndConditions;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfShowTermsAndConditions);
            _tmpShowTermsAndConditions = _tmp_9 != 0;
            final List<String> _tmpImages;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __converters.jsonToImages(_tmp_10);
            final List<RelatedInfo> _tmpRelatedInfoList;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRelatedInfoList)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRelatedInfoList);
            }
            _tmpRelatedInfoList = __converters.jsonToRelatedInfoList(_tmp_11);
            final Author _tmpAuthor;
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpAuthorImageUrl;
            _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorImageUrl);
            _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
            _item = new Event(_tmpId,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpCost,_tmpEndAt,_tmpHasCapacity,_tmpFeaturedImageUrl,_tmpHasLiked,_tmpHasRsvped,_tmpIsRsvpEnabled,_tmpIsUpdateInProgress,_tmpLocationName,_tmpPublishedAt,_tmpStartAt,_tmpTitle,_tmpHasPast,_tmpShowTermsAndConditions,_tmpImages,_tmpRelatedInfoList);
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

  // Delegates to the interface's default list version with this DAO as the receiver; unlike the
  // single-event overload, no transaction is opened here.
  @Override
  public void insertOrUpdate(final List<Event> events) {
    EventDao.DefaultImpls.insertOrUpdate(this, events);
  }

  // Reports that this DAO needs no converters supplied from outside, since it creates its own
  // Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
