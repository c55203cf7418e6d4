/*
 * Stores and reads rows of the vendor_reorderable_products table for ReOrderableVendorProduct
 * through a RoomDatabase. Writes go through an insertion adapter, which binds the 21 entity fields
 * in the same order as the column list of an INSERT OR REPLACE. Two shared prepared statements
 * handle clearing the table and flipping the updating flag, and each write method runs in its own
 * transaction. Reads map every column back into the 21-argument constructor, turning 0/1 integers
 * into booleans and passing nullable timestamps and JSON text through the same Converters instance
 * the writes use. loadAll returns LiveData that re-queries whenever the table is invalidated,
 * while loadById runs once on the calling thread.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod;
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct;
import com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ReOrderableVendorProductDao against the database passed to the constructor; the
 * adapter, both statements and the converter are created once per instance and reused on every
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReOrderableVendorProductDao_Impl implements ReOrderableVendorProductDao {
  // Database that every query, transaction and shared statement in this class runs against.
  private final RoomDatabase __db;

  // Turns each ReOrderableVendorProduct into one execution of the INSERT OR REPLACE below; only
  // insert uses it.
  private final EntityInsertionAdapter<ReOrderableVendorProduct> __insertionAdapterOfReOrderableVendorProduct;

  // Cached compiled DELETE used by deleteAll; it must be acquired before use and released
  // afterwards so the shared statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Cached compiled UPDATE of the updating flag; it takes two parameters, the flag value first and
  // the row id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInProgress;

  // One converter shared by binding and reading, so dates and lists are written and read back
  // through the same instance.
  private final Converters __converters = new Converters();

  // Builds the adapter and both shared statements up front; none of them compiles SQL against the
  // database until a method acquires it.
  public ReOrderableVendorProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReOrderableVendorProduct = new EntityInsertionAdapter<ReOrderableVendorProduct>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order here fixes the bind indices below: index 1 is id and index 21 is
        // mods. With OR REPLACE, a new row that clashes with an existing one on a unique or
        // primary key makes SQLite delete the old row and insert the new one, so inserting a row
        // whose key already exists keeps only the latest values.
        return "INSERT OR REPLACE INTO `vendor_reorderable_products` (`id`,`vendor_id`,`vendor_name`,`product_id`,`product_name`,`product_description`,`product_image`,`product_available`,`quantity`,`sub_total`,`in_stock`,`vendor_open`,`product_current`,`bookable_product`,`updating`,`restricted_availability`,`restricted_availability_start_date`,`restricted_availability_end_date`,`restricted_next_availability_date`,`restricted_availability_times`,`mods`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement; the adapter calls this once per list element before
      // executing the insert.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ReOrderableVendorProduct value) {
        // Indices 1 to 6 are bound with bindString and no null check, unlike the image URL, so
        // these six values must be non-null.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getVendorId());
        stmt.bindString(3, value.getVendorName());
        stmt.bindString(4, value.getProductId());
        stmt.bindString(5, value.getProductName());
        stmt.bindString(6, value.getProductDescription());
        // The image URL is the only text column here that can be stored as SQL NULL, and both read
        // paths map NULL back to a null URL.
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductImageUrl());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // read paths treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Quantity and sub-total are bound as integers and read back with getInt.
        stmt.bindLong(9, value.getQuantity());
        stmt.bindLong(10, value.getSubTotal());
        final int _tmp_1;
        _tmp_1 = value.getInStock() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVendorOpen() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProductCurrent() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBookableProduct() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isRestrictedAvailability() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        // Each of the three dates goes through dateToTimestamp; a null result is bound as SQL
        // NULL, which the readers turn back into a null Long before calling fromTimestamp.
        final Long _tmp_7 = __converters.dateToTimestamp(value.getRestrictedAvailabilityStartDate());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Long _tmp_8 = __converters.dateToTimestamp(value.getRestrictedAvailabilityEndDate());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final Long _tmp_9 = __converters.dateToTimestamp(value.getRestrictedNextAvailabilityDate());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        // The availability times and the mods lists are stored as JSON text from the converter,
        // and read back with jsonToRestrictedAvailabilityTimes and jsonToCartMods.
        final String _tmp_10 = __converters.restrictedAvailabilityTimesToJson(value.getRestrictedAvailabilityTimes());
        stmt.bindString(20, _tmp_10);
        final String _tmp_11 = __converters.cartModsToJson(value.getMods());
        stmt.bindString(21, _tmp_11);
      }
    };
    // Deletes every row with no WHERE clause; deleteAll is its only user.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vendor_reorderable_products";
        return _query;
      }
    };
    // The first placeholder is the updating flag as 1 or 0, and the second is the row id;
    // updateInProgress binds them in that order.
    this.__preparedStmtOfUpdateInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vendor_reorderable_products SET updating = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so either every row is written or, if any bind
  // or insert throws, none are. An empty list opens and commits a transaction with no writes.
  @Override
  public void insert(List<ReOrderableVendorProduct> products) {
    // Throws if called from inside a suspending transaction, since this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReOrderableVendorProduct.insert(products);
      // Marking success before endTransaction is what makes it commit; if an exception skips this
      // line, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertTransactionale inside a single transaction, so everything
  // that body writes commits together or, if it throws, rolls back together.
  @Override
  public void insertTransactionale(List<ReOrderableVendorProduct> products) {
    __db.beginTransaction();
    try {
      ReOrderableVendorProductDao.super.insertTransactionale(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows in one transaction; once it commits, the invalidation tracker makes active
  // loadAll LiveData re-query and emit the now empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement, or a fresh one if the cached one is already in use;
    // the outer finally releases it even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count returned here is discarded, so clearing an already empty table is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets the updating column of the row with the given id to 1 or 0. For example,
  // updateInProgress("a1", true) binds 1 at index 1 and "a1" at index 2. If no row has that id,
  // nothing changes and no error is raised.
  @Override
  public void updateInProgress(String id, boolean isUpdateInProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInProgress.acquire();
    int _argIndex = 1;
    final int _tmp = isUpdateInProgress ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The id is bound with bindString, so it must not be null.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the shared statement so later calls can reuse it instead of compiling
      // the UPDATE again.
      __preparedStmtOfUpdateInProgress.release(_stmt);
    }
  }

  // Returns LiveData that runs the SELECT on a background executor while observed, and again each
  // time a write invalidates vendor_reorderable_products, emitting a fresh list each time.
  @Override
  public LiveData<List<ReOrderableVendorProduct>> loadAll() {
    final String _sql = "SELECT * FROM vendor_reorderable_products";
    // The query has no parameters, so the pooled statement is acquired with zero argument slots
    // and kept for the LiveData's lifetime rather than released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a re-query; false means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vendor_reorderable_products"}, false, new Callable<List<ReOrderableVendorProduct>>() {
      @Override
      public List<ReOrderableVendorProduct> call() throws Exception {
        // Passing false and null means the cursor is not copied and the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_available");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
          final int _cursorIndexOfInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "in_stock");
          final int _cursorIndexOfVendorOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_open");
          final int _cursorIndexOfProductCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "product_current");
          final int _cursorIndexOfBookableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_product");
          final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
          final int _cursorIndexOfRestrictedAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability");
          final int _cursorIndexOfRestrictedAvailabilityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability_start_date");
          final int _cursorIndexOfRestrictedAvailabilityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability_end_date");
          final int _cursorIndexOfRestrictedNextAvailabilityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_next_availability_date");
          final int _cursorIndexOfRestrictedAvailabilityTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability_times");
          final int _cursorIndexOfMods = CursorUtil.getColumnIndexOrThrow(_cursor, "mods");
          // Presized to the row count, so three rows give an ArrayList of capacity three; an empty
          // table yields an empty list, never null.
          final List<ReOrderableVendorProduct> _result = new ArrayList<ReOrderableVendorProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReOrderableVendorProduct _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVendorId;
            _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            final String _tmpVendorName;
            _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpProductImageUrl;
            // product_image is the only text column checked for NULL before reading.
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            // Each flag column is read with getInt and compared with zero, reversing the 1/0
            // encoding used by bind.
            final boolean _tmpAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp != 0;
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpSubTotal;
            _tmpSubTotal = _cursor.getInt(_cursorIndexOfSubTotal);
            final boolean _tmpInStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInStock);
            _tmpInStock = _tmp_1 != 0;
            final boolean _tmpVendorOpen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVendorOpen);
            _tmpVendorOpen = _tmp_2 != 0;
            final boolean _tmpProductCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProductCurrent);
            _tmpProductCurrent = _tmp_3 != 0;
            final boolean _tmpBookableProduct;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBookableProduct);
            _tmpBookableProduct = _tmp_4 != 0;
            final boolean _tmpUpdateInProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUpdateInProgress);
            _tmpUpdateInProgress = _tmp_5 != 0;
            final boolean _tmpRestrictedAvailability;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRestrictedAvailability);
            _tmpRestrictedAvailability = _tmp_6 != 0;
            // Dates are checked for NULL first because a primitive getLong cannot represent NULL;
            // in that case a null Long is handed to fromTimestamp.
            final Date _tmpRestrictedAvailabilityStartDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRestrictedAvailabilityStartDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRestrictedAvailabilityStartDate);
            }
            _tmpRestrictedAvailabilityStartDate = __converters.fromTimestamp(_tmp_7);
            final Date _tmpRestrictedAvailabilityEndDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRestrictedAvailabilityEndDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfRestrictedAvailabilityEndDate);
            }
            _tmpRestrictedAvailabilityEndDate = __converters.fromTimestamp(_tmp_8);
            final Date _tmpRestrictedNextAvailabilityDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRestrictedNextAvailabilityDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfRestrictedNextAvailabilityDate);
            }
            _tmpRestrictedNextAvailabilityDate = __converters.fromTimestamp(_tmp_9);
            // The JSON columns are read without a NULL check, and the raw text goes straight to
            // the converter.
            final List<RestrictedAvailabilityTime> _tmpRestrictedAvailabilityTimes;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfRestrictedAvailabilityTimes);
            _tmpRestrictedAvailabilityTimes = __converters.jsonToRestrictedAvailabilityTimes(_tmp_10);
            final List<CartProductMod> _tmpMods;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfMods);
            _tmpMods = __converters.jsonToCartMods(_tmp_11);
            // Argument order must match the entity constructor exactly; swapping two same-typed
            // values such as vendorId and vendorName would still compile but would produce the
            // wrong data.
            _item = new ReOrderableVendorProduct(_tmpId,_tmpVendorId,_tmpVendorName,_tmpProductId,_tmpProductName,_tmpProductDescription,_tmpProductImageUrl,_tmpAvailable,_tmpQuantity,_tmpSubTotal,_tmpInStock,_tmpVendorOpen,_tmpProductCurrent,_tmpBookableProduct,_tmpUpdateInProgress,_tmpRestrictedAvailability,_tmpRestrictedAvailabilityStartDate,_tmpRestrictedAvailabilityEndDate,_tmpRestrictedNextAvailabilityDate,_tmpRestrictedAvailabilityTimes,_tmpMods);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to the RoomSQLiteQuery pool once the Callable is reclaimed by the
      // garbage collector, because the same statement is reused across every re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the SELECT once on the calling thread and returns the row with the given id, or null when
  // none matches. If several rows matched, only the first one the cursor returns would be mapped.
  @Override
  public ReOrderableVendorProduct loadById(String id) {
    final String _sql = "SELECT * FROM vendor_reorderable_products WHERE id=?";
    // Acquires a pooled query with one argument slot for the id; the finally block releases it
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_available");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "in_stock");
      final int _cursorIndexOfVendorOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_open");
      final int _cursorIndexOfProductCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "product_current");
      final int _cursorIndexOfBookableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_product");
      final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
      final int _cursorIndexOfRestrictedAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability");
      final int _cursorIndexOfRestrictedAvailabilityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability_start_date");
      final int _cursorIndexOfRestrictedAvailabilityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability_end_date");
      final int _cursorIndexOfRestrictedNextAvailabilityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_next_availability_date");
      final int _cursorIndexOfRestrictedAvailabilityTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_availability_times");
      final int _cursorIndexOfMods = CursorUtil.getColumnIndexOrThrow(_cursor, "mods");
      final ReOrderableVendorProduct _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVendorId;
        _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
        final String _tmpVendorName;
        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        final String _tmpProductImageUrl;
        if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
          _tmpProductImageUrl = null;
        } else {
          _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        }
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpSubTotal;
        _tmpSubTotal = _cursor.getInt(_cursorIndexOfSubTotal);
        final boolean _tmpInStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInStock);
        _tmpInStock = _tmp_1 != 0;
        final boolean _tmpVendorOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVendorOpen);
        _tmpVendorOpen = _tmp_2 != 0;
        final boolean _tmpProductCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProductCurrent);
        _tmpProductCurrent = _tmp_3 != 0;
        final boolean _tmpBookableProduct;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBookableProduct);
        _tmpBookableProduct = _tmp_4 != 0;
        final boolean _tmpUpdateInProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUpdateInProgress);
        _tmpUpdateInProgress = _tmp_5 != 0;
        final boolean _tmpRestrictedAvailability;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRestrictedAvailability);
        _tmpRestrictedAvailability = _tmp_6 != 0;
        final Date _tmpRestrictedAvailabilityStartDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRestrictedAvailabilityStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfRestrictedAvailabilityStartDate);
        }
        _tmpRestrictedAvailabilityStartDate = __converters.fromTimestamp(_tmp_7);
        final Date _tmpRestrictedAvailabilityEndDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfRestrictedAvailabilityEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfRestrictedAvailabilityEndDate);
        }
        _tmpRestrictedAvailabilityEndDate = __converters.fromTimestamp(_tmp_8);
        final Date _tmpRestrictedNextAvailabilityDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfRestrictedNextAvailabilityDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfRestrictedNextAvailabilityDate);
        }
        _tmpRestrictedNextAvailabilityDate = __converters.fromTimestamp(_tmp_9);
        final List<RestrictedAvailabilityTime> _tmpRestrictedAvailabilityTimes;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfRestrictedAvailabilityTimes);
        _tmpRestrictedAvailabilityTimes = __converters.jsonToRestrictedAvailabilityTimes(_tmp_10);
        final List<CartProductMod> _tmpMods;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfMods);
        _tmpMods = __converters.jsonToCartMods(_tmp_11);
        _result = new ReOrderableVendorProduct(_tmpId,_tmpVendorId,_tmpVendorName,_tmpProductId,_tmpProductName,_tmpProductDescription,_tmpProductImageUrl,_tmpAvailable,_tmpQuantity,_tmpSubTotal,_tmpInStock,_tmpVendorOpen,_tmpProductCurrent,_tmpBookableProduct,_tmpUpdateInProgress,_tmpRestrictedAvailability,_tmpRestrictedAvailabilityStartDate,_tmpRestrictedAvailabilityEndDate,_tmpRestrictedNextAvailabilityDate,_tmpRestrictedAvailabilityTimes,_tmpMods);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes; this class creates its own Converters instance in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
