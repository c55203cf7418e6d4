/*
 * Reads and writes Quicklink rows in the quicklinks table through Room. The constructor compiles
 * an INSERT OR REPLACE adapter and a shared DELETE statement once, and each write method uses them
 * inside its own transaction. Both reads return LiveData whose Callable maps cursor rows column by
 * column into Quicklink objects. Room's invalidation tracker runs that Callable again after writes
 * to quicklinks, so deleteAll and the inserts reach every observer.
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

import com.fenrotra.equiemandroid.module.persistence.model.Quicklink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuicklinkDao_Impl implements QuicklinkDao {
  private final RoomDatabase __db;

  // Compiled once per DAO; each insert binds a Quicklink's fields to the six placeholders in
  // column order.
  private final EntityInsertionAdapter<Quicklink> __insertionAdapterOfQuicklink;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuicklinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuicklink = new EntityInsertionAdapter<Quicklink>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes a stored row that clashes on a key and writes the new one, so
        // inserting a quicklink again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `quicklinks` (`id`,`title`,`url`,`icon_url`,`icon_url_dark`,`sort_by`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Quicklink value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getUrl());
        // Only the two icon urls may be null and take bindNull; id, title and url are bound as
        // they are, with no null branch.
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        if (value.getIconUrlDark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrlDark());
        }
        stmt.bindLong(6, value.getSortBy());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quicklinks";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Quicklink>> loadAll() {
    // There is no tie-breaker, so two quicklinks with the same sort_by come back in no fixed
    // order.
    final String _sql = "SELECT * FROM quicklinks ORDER BY sort_by ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means call is not wrapped in a transaction; Room runs it away from the main thread
    // while the LiveData is observed, and again after each write to quicklinks.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quicklinks"}, false, new Callable<List<Quicklink>>() {
      @Override
      public List<Quicklink> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfIconUrlDark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_dark");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          // Sized to the row count so the list does not grow while it fills; an empty table gives
          // an empty list, not null.
          final List<Quicklink> _result = new ArrayList<Quicklink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quicklink _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpIconUrlDark;
            if (_cursor.isNull(_cursorIndexOfIconUrlDark)) {
              _tmpIconUrlDark = null;
            } else {
              _tmpIconUrlDark = _cursor.getString(_cursorIndexOfIconUrlDark);
            }
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            _item = new Quicklink(_tmpId,_tmpTitle,_tmpUrl,_tmpIconUrl,_tmpIconUrlDark,_tmpSortBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound for every rerun of call, so it is released only when this Callable
        // is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Quicklink> loadById(final String id) {
    final String _sql = "SELECT * FROM quicklinks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder before the LiveData exists and stays bound for all its
    // reruns.
    _statement.bindString(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quicklinks"}, false, new Callable<Quicklink>() {
      @Override
      public Quicklink call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfIconUrlDark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_dark");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final Quicklink _result;
          // Only the first row is mapped; with no matching row the LiveData emits null, and it
          // emits the quicklink if one with this id is inserted later.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpIconUrlDark;
            if (_cursor.isNull(_cursorIndexOfIconUrlDark)) {
              _tmpIconUrlDark = null;
            } else {
              _tmpIconUrlDark = _cursor.getString(_cursorIndexOfIconUrlDark);
            }
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            _result = new Quicklink(_tmpId,_tmpTitle,_tmpUrl,_tmpIconUrl,_tmpIconUrlDark,_tmpSortBy);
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

  @Override
  public long insert(final Quicklink quicklink) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id; if it throws, endTransaction runs without
      // setTransactionSuccessful and the insert is rolled back.
      long _result = __insertionAdapterOfQuicklink.insertAndReturnId(quicklink);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Quicklink> quicklinks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if the third of five quicklinks fails, the two
      // written before it are rolled back as well.
      __insertionAdapterOfQuicklink.insert(quicklinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and released in the outer finally, so the shared statement
    // goes back even if the delete or the commit throws.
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
  public void insertTransactionale(final List<Quicklink> quicklinks) {
    // Whatever the interface's default insertTransactionale does runs inside this one transaction,
    // so its writes commit together or roll back together if any of them throws.
    __db.beginTransaction();
    try {
      QuicklinkDao.super.insertTransactionale(quicklinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO maps only strings and ints and needs no type converter supplied to
    // the database.
    return Collections.emptyList();
  }
}
