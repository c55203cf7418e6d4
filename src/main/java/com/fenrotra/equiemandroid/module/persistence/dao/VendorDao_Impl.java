/*
 * Reads and writes Vendor rows in the vendors table through Room. Vendor's list fields
 * (categories, delivery methods, trading hours, discount promotions) are turned into strings by
 * the class's own Converters on the way in and rebuilt from those strings on the way out, and the
 * open flag is stored as 1 or 0. Writes go through an INSERT OR REPLACE adapter and a shared
 * DELETE statement, both compiled in the constructor, each used inside a transaction per call.
 * Reads return LiveData whose Callable Room runs again whenever the vendors table changes.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor;
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDeliveryMethod;
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDiscountPromotion;
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorTradingHours;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VendorDao_Impl implements VendorDao {
  private final RoomDatabase __db;

  // Binds a Vendor's 19 fields to the 19 placeholders. Each bind index must stay in step with the
  // column list in createQuery, or values land in the wrong columns.
  private final EntityInsertionAdapter<Vendor> __insertionAdapterOfVendor;

  // One compiled DELETE is shared between calls; deleteAll borrows it with acquire and must give
  // it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // This instance is used both when binding and when reading rows, so each pair, such as
  // categoriesToJson and jsonToCategories, must turn a list into a string and back into the same
  // list.
  private final Converters __converters = new Converters();

  public VendorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVendor = new EntityInsertionAdapter<Vendor>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes a stored vendor that clashes on a key and writes the new row, so
        // inserting the same vendor twice leaves one row with the later values.
        return "INSERT OR REPLACE INTO `vendors` (`id`,`categories`,`short_description`,`image_url`,`name`,`turn_around_time`,`open`,`address`,`latitude`,`longitude`,`phone`,`website`,`thirdPartyUrl`,`deliveryMethods`,`trading_hours`,`vendor_type`,`product_count`,`discount_promotions`,`sort_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Vendor value) {
        stmt.bindString(1, value.getId());
        // The converter's result goes straight to bindString with no null branch, so it is
        // expected to return a string for every list it is given.
        final String _tmp = __converters.categoriesToJson(value.getCategories());
        stmt.bindString(2, _tmp);
        stmt.bindString(3, value.getShortDescription());
        // image_url and thirdPartyUrl are the only columns written with a null branch; both take
        // bindNull when absent.
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindString(5, value.getName());
        stmt.bindLong(6, value.getTurnAroundTime());
        final int _tmp_1;
        // SQLite has no boolean type, so open is stored as 1 for true and 0 for false.
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindString(8, value.getAddress());
        // Coordinates are bound as doubles and read back with getDouble, so this class does no
        // rounding on them.
        stmt.bindDouble(9, value.getLatitude());
        stmt.bindDouble(10, value.getLongitude());
        stmt.bindString(11, value.getPhone());
        stmt.bindString(12, value.getWebsite());
        if (value.getThirdPartyUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThirdPartyUrl());
        }
        final String _tmp_2 = __converters.deliveryMethodsToJson(value.getDeliveryMethods());
        stmt.bindString(14, _tmp_2);
        final String _tmp_3 = __converters.tradingHoursToJson(value.getTradingHours());
        stmt.bindString(15, _tmp_3);
        stmt.bindString(16, value.getVendorType());
        stmt.bindLong(17, value.getProductCount());
        final String _tmp_4 = __converters.discountPromotionsToJson(value.getDiscountPromotions());
        stmt.bindString(18, _tmp_4);
        // sort_by decides the vendor's place in the list that loadAll returns.
        stmt.bindLong(19, value.getSortBy());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vendors";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Vendor>> loadAll() {
    // SQL sorts ascending by default, so this matches the quicklinks order; vendors with equal
    // sort_by come back in no fixed order.
    final String _sql = "SELECT * FROM vendors ORDER BY sort_by";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes the invalidation tracker rerun call after any write to vendors,
    // including deleteAll, after which observers get an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vendors"}, false, new Callable<List<Vendor>>() {
      @Override
      public List<Vendor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found once per run, not per row; if the result lacks a column, the run
          // throws here before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTurnAroundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "turn_around_time");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyUrl");
          final int _cursorIndexOfDeliveryMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethods");
          final int _cursorIndexOfTradingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "trading_hours");
          final int _cursorIndexOfVendorType = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_type");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
          final int _cursorIndexOfDiscountPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_promotions");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          // Sized by the row count up front; an empty table gives an empty list, never null.
          final List<Vendor> _result = new ArrayList<Vendor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vendor _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<Category> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            // Rebuilds the categories from their stored string. The column is read with getString
            // and no isNull test, so it is expected never to hold NULL.
            _tmpCategories = __converters.jsonToCategories(_tmp);
            final String _tmpShortDescription;
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpImageUrl;
            // isNull is checked first so that an absent image url reaches Vendor as null.
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpTurnAroundTime;
            _tmpTurnAroundTime = _cursor.getInt(_cursorIndexOfTurnAroundTime);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            // Any non-zero value reads as true: 1 and 2 both give open = true, and only 0 gives
            // false.
            _tmpOpen = _tmp_1 != 0;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpThirdPartyUrl;
            if (_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
              _tmpThirdPartyUrl = null;
            } else {
              _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
            }
            final List<VendorDeliveryMethod> _tmpDeliveryMethods;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryMethods);
            _tmpDeliveryMethods = __converters.jsonToDeliveryMethods(_tmp_2);
            final List<VendorTradingHours> _tmpTradingHours;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTradingHours);
            _tmpTradingHours = __converters.jsonToTradingHours(_tmp_3);
            final String _tmpVendorType;
            _tmpVendorType = _cursor.getString(_cursorIndexOfVendorType);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final List<VendorDiscountPromotion> _tmpDiscountPromotions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDiscountPromotions);
            _tmpDiscountPromotions = __converters.jsonToDiscountPromotions(_tmp_4);
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            // Many neighbouring arguments are Strings or ints, so swapping two in this list would
            // still compile but would put values into the wrong fields.
            _item = new Vendor(_tmpId,_tmpCategories,_tmpShortDescription,_tmpImageUrl,_tmpName,_tmpTurnAroundTime,_tmpOpen,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpPhone,_tmpWebsite,_tmpThirdPartyUrl,_tmpDeliveryMethods,_tmpTradingHours,_tmpVendorType,_tmpProductCount,_tmpDiscountPromotions,_tmpSortBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a converter throws on a stored
          // string it cannot read.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is kept bound for every rerun of call, so it goes back to Room's pool only
        // once this Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Vendor> loadById(final String id) {
    final String _sql = "SELECT * FROM vendors WHERE id = ?";
    // The id fills the single placeholder before the LiveData exists and stays bound for all its
    // reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // This reruns after any change to vendors, not just to this vendor's row, so observers may
    // receive an unchanged vendor again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vendors"}, false, new Callable<Vendor>() {
      @Override
      public Vendor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTurnAroundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "turn_around_time");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyUrl");
          final int _cursorIndexOfDeliveryMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethods");
          final int _cursorIndexOfTradingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "trading_hours");
          final int _cursorIndexOfVendorType = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_type");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
          final int _cursorIndexOfDiscountPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_promotions");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
          final Vendor _result;
          // Only the first matching row is mapped; with no match the LiveData emits null, and it
          // emits the vendor once a row with that id is inserted.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<Category> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __converters.jsonToCategories(_tmp);
            final String _tmpShortDescription;
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpTurnAroundTime;
            _tmpTurnAroundTime = _cursor.getInt(_cursorIndexOfTurnAroundTime);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpThirdPartyUrl;
            if (_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
              _tmpThirdPartyUrl = null;
            } else {
              _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
            }
            final List<VendorDeliveryMethod> _tmpDeliveryMethods;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryMethods);
            _tmpDeliveryMethods = __converters.jsonToDeliveryMethods(_tmp_2);
            final List<VendorTradingHours> _tmpTradingHours;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTradingHours);
            _tmpTradingHours = __converters.jsonToTradingHours(_tmp_3);
            final String _tmpVendorType;
            _tmpVendorType = _cursor.getString(_cursorIndexOfVendorType);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final List<VendorDiscountPromotion> _tmpDiscountPromotions;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDiscountPromotions);
            _tmpDiscountPromotions = __converters.jsonToDiscountPromotions(_tmp_4);
            final int _tmpSortBy;
            _tmpSortBy = _cursor.getInt(_cursorIndexOfSortBy);
            _result = new Vendor(_tmpId,_tmpCategories,_tmpShortDescription,_tmpImageUrl,_tmpName,_tmpTurnAroundTime,_tmpOpen,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpPhone,_tmpWebsite,_tmpThirdPartyUrl,_tmpDeliveryMethods,_tmpTradingHours,_tmpVendorType,_tmpProductCount,_tmpDiscountPromotions,_tmpSortBy);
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
  public void insert(final Vendor vendor) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding or the insert throws, endTransaction runs without setTransactionSuccessful and
      // the write is rolled back.
      __insertionAdapterOfVendor.insert(vendor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Vendor> vendors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if the fourth of ten vendors fails, the three
      // written before it are rolled back as well.
      __insertionAdapterOfVendor.insert(vendors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every vendor row; every LiveData from loadAll and loadById is then refreshed.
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
  public void insertTransactionale(final List<Vendor> vendors) {
    // The interface's default insertTransactionale runs inside this one transaction, so whatever
    // it writes is committed together, or rolled back together if it throws.
    __db.beginTransaction();
    try {
      VendorDao.super.insertTransactionale(vendors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the Converters used here is created by this class rather than supplied to the
    // database.
    return Collections.emptyList();
  }
}
