/*
 * Stores and reads home discount promotions in the home_discount_promotions table through Room,
 * implementing DiscountPromotionDao against one RoomDatabase. Writes go through a reusable insert
 * adapter or a shared delete statement, each wrapped in a database transaction, so a failure rolls
 * back every row that write touched. The two reads return LiveData built by the database's
 * invalidation tracker, which reruns the query after changes to the table, so rows written by
 * insert or removed by deleteAll reach observers of loadAll and loadById. Both reads map the same
 * six columns into a HomeDiscountPromotion.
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

import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountPromotionDao_Impl implements DiscountPromotionDao {
  // Database used for every transaction and query, and for the invalidation tracker behind the
  // LiveData reads.
  private final RoomDatabase __db;

  // Reused insert statement; INSERT OR REPLACE means a promotion that conflicts with a stored row
  // overwrites it instead of failing.
  private final EntityInsertionAdapter<HomeDiscountPromotion> __insertionAdapterOfHomeDiscountPromotion;

  // Shared DELETE statement; each use must acquire it and release it afterwards so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscountPromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeDiscountPromotion = new EntityInsertionAdapter<HomeDiscountPromotion>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `home_discount_promotions` (`id`,`discount_code`,`subtitle`,`title`,`terms_conditions`,`sort_by`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeDiscountPromotion value) {
        // Values bind to placeholders 1 to 6 in the column order of the INSERT; changing one order
        // without the other stores values in the wrong columns.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getDiscountCode());
        stmt.bindString(3, value.getSubtitle());
        stmt.bindString(4, value.getTitle());
        // Only terms_conditions is checked and bound as SQL NULL when missing; the other three
        // strings are bound without a check.
        if (value.getTermsConditions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTermsConditions());
        }
        // sort_by is the value loadAll orders by.
        stmt.bindLong(6, value.getSortBy());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_discount_promotions";
        return _query;
      }
    };
  }

  // Emits every promotion ordered by sort_by ascending, and emits again after any change to
  // home_discount_promotions; an empty table gives an empty list, not null.
  @Override
  public LiveData<List<HomeDiscountPromotion>> loadAll() {
    final String _sql = "SELECT * FROM home_discount_promotions ORDER BY sort_by ASC";
    // Pooled query with no arguments; it stays held for the life of the LiveData and returns to
    // the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only home_discount_promotions is watched; the false flag means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_discount_promotions"}, false, new Callable<List<HomeDiscountPromotion>>() {
      @Override
      public List<HomeDiscountPromotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_conditions");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          // Presized to the row count so the list does not grow while rows are added.
          final List<HomeDiscountPromotion> _result = new ArrayList<HomeDiscountPromotion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeDiscountPromotion _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDiscountCode;
            _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTermsConditions;
            // A NULL terms_conditions becomes null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
              _tmpTermsConditions = null;
            } else {
              _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
            }
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            _item = new HomeDiscountPromotion(_tmpId,_tmpDiscountCode,_tmpSubtitle,_tmpTitle,_tmpTermsConditions,_tmpSortBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callback is no longer reachable, since every
        // rerun reuses it until then.
        _statement.release();
      }
    });
  }

  // Emits the promotion with the given id, or null when no row matches; it reruns on any change to
  // the table, not only to that row.
  @Override
  public LiveData<HomeDiscountPromotion> loadById(final String id) {
    final String _sql = "SELECT * FROM home_discount_promotions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id fills the single placeholder of the WHERE clause.
    _statement.bindString(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_discount_promotions"}, false, new Callable<HomeDiscountPromotion>() {
      @Override
      public HomeDiscountPromotion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_conditions");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final HomeDiscountPromotion _result;
          // Only the first matching row is mapped; with no row the result stays null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDiscountCode;
            _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTermsConditions;
            if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
              _tmpTermsConditions = null;
            } else {
              _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
            }
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            _result = new HomeDiscountPromotion(_tmpId,_tmpDiscountCode,_tmpSubtitle,_tmpTitle,_tmpTermsConditions,_tmpSortBy);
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

  // Inserts or replaces one promotion in its own transaction and returns the SQLite row id from
  // insertAndReturnId.
  @Override
  public long insert(final HomeDiscountPromotion promotion) {
    // Fails fast when the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHomeDiscountPromotion.insertAndReturnId(promotion);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces the whole list in one transaction, so if any row fails none of them is
  // kept.
  @Override
  public void insert(final List<HomeDiscountPromotion> promotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeDiscountPromotion.insert(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every promotion; loadAll observers then receive an empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back even when the delete or the transaction throws.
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

  // Runs the interface's default insertTransactionale inside one transaction, so all of its writes
  // commit or roll back together.
  @Override
  public void insertTransactionale(final List<HomeDiscountPromotion> promotions) {
    __db.beginTransaction();
    try {
      DiscountPromotionDao.super.insertTransactionale(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, as every column binds as a plain string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
