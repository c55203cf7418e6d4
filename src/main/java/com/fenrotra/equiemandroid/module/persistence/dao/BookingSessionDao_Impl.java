/*
 * Runs the booking session queries against the booking_sessions table, turning each BookingSession
 * into statement arguments on the way in and each cursor row back into a BookingSession on the way
 * out. The two fixed-text writes, delete by booking and unselect by booking, reuse statements
 * compiled once in the constructor, while unselect by id list builds its SQL on each call because
 * its placeholder count varies. Every write runs inside a transaction opened and closed here;
 * replace opens an outer one so its delete and insert nest inside it and commit together. Reads
 * return LiveData that reruns the query whenever booking_sessions changes.
 */
package com.fenrotra.equiemandroid.module.persistence.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrotra.equiemandroid.module.persistence.Converters;
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingSessionDao_Impl implements BookingSessionDao {
  // The database every statement here compiles against, and whose transactions and invalidation
  // tracker all methods use.
  private final RoomDatabase __db;

  // Turns the start and end Date fields into the Long timestamps stored in start_at and end_at,
  // and back.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<BookingSession> __insertionAdapterOfBookingSession;

  // Shared statements are compiled once and handed out by acquire; each use must end with release,
  // which the methods below do in a finally block so a failed update still returns the statement.
  private final SharedSQLiteStatement __preparedStmtOfUnselectAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingSession = new EntityInsertionAdapter<BookingSession>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id; replace copies
        // every session with id 0, so each stored session gets a new id even if the incoming list
        // carried old ones. OR ABORT makes a clash with an existing id throw, and insert's
        // transaction then rolls back the whole list.
        return "INSERT OR ABORT INTO `booking_sessions` (`id`,`booking_id`,`group_id`,`template_id`,`display_name`,`duration`,`start_at`,`end_at`,`has_capacity`,`price`,`sort_by`,`user_selected`,`attendees_numbers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookingSession value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBookingId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindString(4, value.getTemplateId());
        stmt.bindString(5, value.getDisplayName());
        stmt.bindLong(6, value.getDuration());
        // Dates pass through the converter as a nullable Long, so a missing start or end date is
        // stored as NULL.
        final Long _tmp = __converters.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Booleans are stored as 1 or 0; loadUserSelected filters on user_selected = 1, so it
        // returns only rows bound with true here.
        final int _tmp_2 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The unitPrice property lives in the price column.
        stmt.bindLong(10, value.getUnitPrice());
        stmt.bindLong(11, value.getSortBy());
        final int _tmp_3 = value.getUserSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getAttendeesNumbers());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking_sessions WHERE booking_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE booking_sessions SET user_selected = 0 WHERE booking_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void unselectAll(final String bookingId) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAll.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, bookingId);
    try {
      __db.beginTransaction();
      try {
        // Sets user_selected to 0 for all sessions of the booking without deleting any, so
        // loadUserSelected then returns an empty list for it while deleteAll can still remove the
        // rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnselectAll.release(_stmt);
    }
  }

  @Override
  public void insert(final List<BookingSession> sessions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its insert once per element, all within this transaction;
      // an empty list inserts nothing and still commits.
      __insertionAdapterOfBookingSession.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String bookingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, bookingId);
    try {
      __db.beginTransaction();
      try {
        // Removes every session of the booking whatever its user_selected value.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replace(final String bookingId, final List<BookingSession> sessions) {
    // The delete and insert called below each make the suspending-transaction check themselves, so
    // this method makes none.
    __db.beginTransaction();
    try {
      // Runs the interface's default replace, whose deleteAll and insert open their own
      // transactions; on Android these nest inside this one, so if either throws the outer
      // transaction is never marked successful and both the delete and the insert roll back.
      BookingSessionDao.super.replace(bookingId, sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BookingSession>> loadUserSelected(final String bookingId) {
    final String _sql = "SELECT * FROM booking_sessions WHERE booking_id = ? AND user_selected = 1 ORDER BY start_at";
    // Acquires a pooled query with room for one argument; it stays bound to bookingId for as long
    // as the LiveData lives and is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookingId);
    // The callable reruns each time the invalidation tracker reports a change to booking_sessions,
    // for example after replace or unselect; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking_sessions"}, false, new Callable<List<BookingSession>>() {
      @Override
      public List<BookingSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the result does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfHasCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "has_capacity");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final int _cursorIndexOfUserSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected");
          final int _cursorIndexOfAttendeesNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees_numbers");
          final List<BookingSession> _result = new ArrayList<BookingSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingSession _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBookingId;
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpTemplateId;
            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final Date _tmpStartDate;
            final Long _tmp;
            // A NULL start_at reaches the converter as a null Long rather than being read as 0.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.fromTimestamp(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromTimestamp(_tmp_1);
            final boolean _tmpHasCapacity;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasCapacity);
            // Any nonzero stored value counts as true.
            _tmpHasCapacity = _tmp_2 != 0;
            final int _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getInt(_cursorIndexOfUnitPrice);
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            final boolean _tmpUserSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUserSelected);
            _tmpUserSelected = _tmp_3 != 0;
            final int _tmpAttendeesNumbers;
            _tmpAttendeesNumbers = _cursor.getInt(_cursorIndexOfAttendeesNumbers);
            _item = new BookingSession(_tmpId,_tmpBookingId,_tmpGroupId,_tmpTemplateId,_tmpDisplayName,_tmpDuration,_tmpStartDate,_tmpEndDate,_tmpHasCapacity,_tmpUnitPrice,_tmpSortBy,_tmpUserSelected,_tmpAttendeesNumbers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when this callable is finalized, since the LiveData may rerun
      // it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void unselect(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL with one placeholder per id: for ids [4, 9] the text ends in IN (?,?), with 4
    // bound at index 1 and 9 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE booking_sessions SET user_selected = 0 WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call instead of shared, because the text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, and id = NULL is never true in SQL, so that entry unselects nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Only user_selected changes; the rows remain, so a later replace or deleteAll still removes
      // them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
