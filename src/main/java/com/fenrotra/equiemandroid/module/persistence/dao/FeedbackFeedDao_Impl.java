/*
 * Keeps a table of feedback items (feedback_feed) in a Room database and exposes it as insert,
 * delete, flag-update and observable read operations. The constructor compiles three reusable
 * write statements once: a replacing insert, a delete of every row, and an update of one row's
 * updating flag. Each write runs inside its own database transaction, and shared statements are
 * released in finally blocks so they can be reused. Reads return LiveData that reruns its query
 * whenever feedback_feed changes, turning rows into FeedbackItem objects with the enum text
 * helpers at the bottom.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem;
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackFeedDao_Impl implements FeedbackFeedDao {
  // Database that every statement and query here runs against; it also owns the transactions each
  // write opens and closes.
  private final RoomDatabase __db;

  // Turns each FeedbackItem into one row of the replacing insert used by insert().
  private final EntityInsertionAdapter<FeedbackItem> __insertionAdapterOfFeedbackItem;

  // A shared statement is compiled once and handed out by acquire(); every acquire must be matched
  // by release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInProgress;

  public FeedbackFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackItem = new EntityInsertionAdapter<FeedbackItem>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind positions 1 to 8 below, so a column added or moved
        // must change both together. A conflict on a unique column replaces the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `feedback_feed` (`id`,`color`,`format`,`question`,`satisfied_text`,`sort_by`,`unsatisfied_text`,`updating`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FeedbackItem value) {
        stmt.bindString(1, value.getId());

        stmt.bindString(2, value.getColor());

        // The format is stored as text, and a null format makes the switch in the helper throw
        // NullPointerException.
        stmt.bindString(3, __FeedbackType_enumToString(value.getFormat()));

        stmt.bindString(4, value.getQuestion());

        stmt.bindString(5, value.getSatisfiedText());

        stmt.bindLong(6, value.getSortBy());

        stmt.bindString(7, value.getUnsatisfiedText());

        final int _tmp;
        // The flag is stored as 1 or 0, and the loaders read any non-zero value back as true.
        _tmp = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback_feed";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new flag and placeholder 2 takes the row id.
        final String _query = "UPDATE feedback_feed SET updating = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<FeedbackItem> feed) {
    // Fails fast when called from inside a transaction that a suspending function is running.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction means the rows commit together, and if any insert
    // throws, none of them are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbackItem.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTransactionale(final List<FeedbackItem> feed) {
    // Whatever the interface's default method does with the list runs inside this one transaction,
    // so its writes commit or roll back together.
    __db.beginTransaction();
    try {
      FeedbackFeedDao.super.insertTransactionale(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction so the outer finally can always hand it
    // back, even when the delete throws.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateInProgress(String id, boolean isUpdateInProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInProgress.acquire();
    // Binding happens before the transaction: position 1 is the flag as 1 or 0, and position 2 is
    // the id.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isUpdateInProgress ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id that matches no row changes zero rows and raises no error.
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
  public LiveData<List<FeedbackItem>> loadAll() {
    // Rows come highest sort_by first; for example, values 5, 2 and 9 are emitted as 9, 5, 2.
    final String _sql = "SELECT * FROM feedback_feed ORDER BY sort_by DESC";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only feedback_feed, and false means the query is not wrapped in a
    // transaction; call() runs again after each change to the table while the data is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feedback_feed"}, false, new Callable<List<FeedbackItem>>() {
      @Override
      public List<FeedbackItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfSatisfiedText = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfied_text");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final int _cursorIndexOfUnsatisfiedText = CursorUtil.getColumnIndexOrThrow(_cursor, "unsatisfied_text");
          final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          // The list is sized from the cursor's row count, and an empty table yields an empty list
          // rather than null.
          final List<FeedbackItem> _result = new ArrayList<FeedbackItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedbackItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final FeedbackType _tmpFormat;
            // The stored text is turned back into the enum here, and any text other than the two
            // known names throws.
            _tmpFormat = __FeedbackType_stringToEnum(_cursor.getString(_cursorIndexOfFormat));
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpSatisfiedText;
            _tmpSatisfiedText = _cursor.getString(_cursorIndexOfSatisfiedText);
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            final String _tmpUnsatisfiedText;
            _tmpUnsatisfiedText = _cursor.getString(_cursorIndexOfUnsatisfiedText);
            final boolean _tmpUpdateInProgress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUpdateInProgress);
            _tmpUpdateInProgress = _tmp != 0;
            _item = new FeedbackItem(_tmpId, _tmpColor, _tmpFormat, _tmpQuestion, _tmpSatisfiedText, _tmpSortBy, _tmpUnsatisfiedText, _tmpUpdateInProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same pooled query is reused for every rerun of call(), so it is returned to the pool
      // only when this callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FeedbackItem> loadById(String id) {
    final String _sql = "SELECT * FROM feedback_feed WHERE id=?";
    // One placeholder, filled with the id on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"feedback_feed"}, false, new Callable<FeedbackItem>() {
      @Override
      public FeedbackItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfSatisfiedText = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfied_text");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final int _cursorIndexOfUnsatisfiedText = CursorUtil.getColumnIndexOrThrow(_cursor, "unsatisfied_text");
          final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final FeedbackItem _result;
          // Only the first row is read; if no row has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final FeedbackType _tmpFormat;
            _tmpFormat = __FeedbackType_stringToEnum(_cursor.getString(_cursorIndexOfFormat));
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpSatisfiedText;
            _tmpSatisfiedText = _cursor.getString(_cursorIndexOfSatisfiedText);
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            final String _tmpUnsatisfiedText;
            _tmpUnsatisfiedText = _cursor.getString(_cursorIndexOfUnsatisfiedText);
            final boolean _tmpUpdateInProgress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUpdateInProgress);
            _tmpUpdateInProgress = _tmp != 0;
            _result = new FeedbackItem(_tmpId, _tmpColor, _tmpFormat, _tmpQuestion, _tmpSatisfiedText, _tmpSortBy, _tmpUnsatisfiedText, _tmpUpdateInProgress);
          } else {
            _result = null;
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

  // The mapping needs no type converter classes, because the enum is converted by the private
  // helpers below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each known enum constant to its exact name for storage, and any other value throws
  // IllegalArgumentException.
  private String __FeedbackType_enumToString(FeedbackType _value) {
    switch (_value) {
      case FACE: return "FACE";
      case NPS: return "NPS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above, and matching is case sensitive: "NPS" returns NPS, but "nps"
  // throws IllegalArgumentException. A null column value throws NullPointerException from the
  // string switch.
  private FeedbackType __FeedbackType_stringToEnum(String _value) {
    switch (_value) {
      case "FACE": return FeedbackType.FACE;
      case "NPS": return FeedbackType.NPS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
