/*
 * Maps VendorPopularProductFeed objects to and from rows of vendor_popular_products_feed over one
 * RoomDatabase. Writes use a prepared insert adapter and a shared delete statement, and each write
 * runs inside a transaction. loadAll returns LiveData that reruns its query whenever the table is
 * invalidated, while loadById reads once on the calling thread. The four flags are stored as 0/1
 * integers, and product_image is the only column written and read as nullable.
 * insertTransactionale runs the interface's default body as a single transaction.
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

import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VendorPopularProductFeedDao_Impl implements VendorPopularProductFeedDao {
  private final RoomDatabase __db;

  // Built once in the constructor, so every insert call reuses the same compiled statement for
  // each entity in the list.
  private final EntityInsertionAdapter<VendorPopularProductFeed> __insertionAdapterOfVendorPopularProductFeed;

  // Shared across calls to deleteAll; each acquire must be paired with a release, or the statement
  // stays held.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VendorPopularProductFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVendorPopularProductFeed = new EntityInsertionAdapter<VendorPopularProductFeed>(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes on a key is replaced rather than rejected. The ten placeholders
        // follow this column list, and bind below must use the same order.
        return "INSERT OR REPLACE INTO `vendor_popular_products_feed` (`id`,`vendor_id`,`vendor_name`,`product_available`,`product_name`,`product_image`,`vendor_open`,`out_of_stock`,`sort_by`,`restricted_availability`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VendorPopularProductFeed value) {
        // Bind indexes start at 1 and match the column order of the insert query, so reordering
        // either side shifts every value into the wrong column.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getVendorId());
        stmt.bindString(3, value.getVendorName());
        final int _tmp;
        // The flag is stored as an integer: true becomes 1 and false becomes 0. The reads below
        // turn any non-zero value back into true.
        _tmp = value.getAvailable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getName());
        // Only the image can be missing; bindNull stores SQL NULL, which the reads map back to a
        // null field.
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.isVendorOpen() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOutOfStock() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // The int sort key is widened to a long for binding; loadAll orders by this column.
        stmt.bindLong(9, value.getSortBy());
        final int _tmp_3;
        _tmp_3 = value.isRestrictedAvailability() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM vendor_popular_products_feed";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<VendorPopularProductFeed>> loadAll() {
    // Lowest sort_by comes first, e.g. values 3, 1, 2 are returned as 1, 2, 3.
    final String _sql = "SELECT * FROM vendor_popular_products_feed ORDER BY sort_by ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only vendor_popular_products_feed and runs the callable again each time that table
    // changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vendor_popular_products_feed"}, false, new Callable<List<VendorPopularProductFeed>>() {
      @Override
      public List<VendorPopularProductFeed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run; a missing column throws instead of reading
          // a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_available");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
          final int _cursorIndexOfVendorOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_open");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final int _cursorIndexOfRestrictedAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<VendorPopularProductFeed> _result = new ArrayList<VendorPopularProductFeed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VendorPopularProductFeed _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVendorId;
            _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            final String _tmpVendorName;
            _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
            final boolean _tmpProductAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProductAvailable);
            // Any non-zero integer counts as true, e.g. a stored 2 reads as true.
            _tmpProductAvailable = _tmp != 0;
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductImage;
            // The NULL check keeps a missing image as null instead of reading it as text.
            if (_cursor.isNull(_cursorIndexOfProductImage)) {
              _tmpProductImage = null;
            } else {
              _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
            }
            final boolean _tmpVendorOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVendorOpen);
            _tmpVendorOpen = _tmp_1 != 0;
            final boolean _tmpOutOfStock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _tmpOutOfStock = _tmp_2 != 0;
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            final boolean _tmpRestrictedAvailability;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRestrictedAvailability);
            _tmpRestrictedAvailability = _tmp_3 != 0;
            _item = new VendorPopularProductFeed(_tmpId,_tmpVendorId,_tmpVendorName,_tmpProductAvailable,_tmpProductName,_tmpProductImage,_tmpVendorOpen,_tmpOutOfStock,_tmpSortBy,_tmpRestrictedAvailability);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive because the LiveData may
          // run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, since every invalidation
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public VendorPopularProductFeed loadById(final String id) {
    final String _sql = "SELECT * FROM vendor_popular_products_feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Checks that no suspending transaction is open on this database before running the blocking
    // query on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_available");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfVendorOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_open");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
      final int _cursorIndexOfRestrictedAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability");
      final VendorPopularProductFeed _result;
      // With no matching id, moveToFirst fails and null is returned; if several rows matched, only
      // the first is read.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVendorId;
        _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
        final String _tmpVendorName;
        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        final boolean _tmpProductAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductAvailable);
        _tmpProductAvailable = _tmp != 0;
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        final boolean _tmpVendorOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVendorOpen);
        _tmpVendorOpen = _tmp_1 != 0;
        final boolean _tmpOutOfStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_2 != 0;
        final int _tmpSortBy;
        _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
        final boolean _tmpRestrictedAvailability;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRestrictedAvailability);
        _tmpRestrictedAvailability = _tmp_3 != 0;
        _result = new VendorPopularProductFeed(_tmpId,_tmpVendorId,_tmpVendorName,_tmpProductAvailable,_tmpProductName,_tmpProductImage,_tmpVendorOpen,_tmpOutOfStock,_tmpSortBy,_tmpRestrictedAvailability);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // A one-shot read, so both the cursor and the pooled statement are released here on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<VendorPopularProductFeed> products) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: either all rows commit, or an exception rolls back
    // every row inserted so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorPopularProductFeed.insert(products);
      // Reached only if every insert succeeded; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction sits inside the outer try, so the statement is released even if beginning
      // or ending the transaction throws.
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
  public void insertTransactionale(final List<VendorPopularProductFeed> products) {
    // Wraps the interface's default body in one transaction, so everything it does commits
    // together or rolls back on an exception.
    __db.beginTransaction();
    try {
      VendorPopularProductFeedDao.super.insertTransactionale(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
