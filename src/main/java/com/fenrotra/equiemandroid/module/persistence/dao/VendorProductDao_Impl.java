/*
 * Stores VendorProductCategory rows in vendor_product_categories, with each category's product
 * list kept in one text column. That text is written by productsToJson and parsed back by
 * jsonToProducts, both on one Converters instance. Both reads return LiveData that re-queries when
 * the table changes. Vendor filtering matches ids that end with the vendor id, not the vendor_id
 * column. Inserts replace clashing rows in one transaction, deleteAllByVendor removes rows with
 * the same id-suffix match, and insertTransactionale runs the interface's default body as one
 * transaction.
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

import com.fenrotra.equiemandroid.module.persistence.Converters;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product;
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VendorProductDao_Impl implements VendorProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VendorProductCategory> __insertionAdapterOfVendorProductCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByVendor;

  // One instance serves the insert binding and both reads, so products are written and parsed by
  // the same object.
  private final Converters __converters = new Converters();

  public VendorProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVendorProductCategory = new EntityInsertionAdapter<VendorProductCategory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vendor_product_categories` (`id`,`vendor_id`,`name`,`products`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VendorProductCategory value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getVendorId());
        stmt.bindString(3, value.getName());
        // The list becomes a single string bound with bindString, so the converter has to return a
        // non-null string.
        final String _tmp = __converters.productsToJson(value.getProducts());
        stmt.bindString(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllByVendor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // '%' || ? builds a suffix pattern. For example, vendorId "v1" gives "%v1", which deletes
        // "cat-v1" but not "v1-cat".
        final String _query = "DELETE FROM vendor_product_categories WHERE id LIKE '%' || ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<VendorProductCategory>> loadAllByVendor(final String vendorId) {
    // Same suffix match as the delete, so this LiveData shows exactly the rows that
    // deleteAllByVendor would remove, ordered by ascending sort_by.
    final String _sql = "SELECT * FROM vendor_product_categories WHERE id LIKE '%' || ? ORDER BY sort_by ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, vendorId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vendor_product_categories"}, false, new Callable<List<VendorProductCategory>>() {
      @Override
      public List<VendorProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final List<VendorProductCategory> _result = new ArrayList<VendorProductCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VendorProductCategory _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVendorId;
            _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final List<Product> _tmpProducts;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProducts);
            // Each row's product text is parsed again on every rerun of the query.
            _tmpProducts = __converters.jsonToProducts(_tmp);
            _item = new VendorProductCategory(_tmpId,_tmpVendorId,_tmpName,_tmpProducts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every table change reruns the
        // query with this bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<VendorProductCategory> loadById(final String id) {
    final String _sql = "SELECT * FROM vendor_product_categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Emits null while no row has this id, and emits the row again after any change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vendor_product_categories"}, false, new Callable<VendorProductCategory>() {
      @Override
      public VendorProductCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final VendorProductCategory _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVendorId;
            _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final List<Product> _tmpProducts;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProducts);
            _tmpProducts = __converters.jsonToProducts(_tmp);
            _result = new VendorProductCategory(_tmpId,_tmpVendorId,_tmpName,_tmpProducts);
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
  public void insert(final List<VendorProductCategory> products) {
    __db.assertNotSuspendingTransaction();
    // All categories in the list commit together, or none do if one insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorProductCategory.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByVendor(final String vendorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByVendor.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction starts and stays on the shared statement until it
    // is released below.
    _stmt.bindString(_argIndex, vendorId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByVendor.release(_stmt);
    }
  }

  @Override
  public void insertTransactionale(final String vendorId, final List<VendorProductCategory> products) {
    // Runs the interface's default body inside one transaction, so its steps commit or roll back
    // together.
    __db.beginTransaction();
    try {
      VendorProductDao.super.insertTransactionale(vendorId, products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
