/*
 * Runs the cart queries against the cart table, turning each Cart into statement arguments and
 * each row back into a Cart. Mods travel as JSON text through Converters, and the billing cycle
 * enum is stored under its constant name by the two private mapping methods at the end. Writes run
 * inside transactions opened here; add opens an outer one so that the optional delete and the
 * insert commit or fail together. loadAll returns LiveData that reruns whenever the cart table
 * changes.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart;
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod;
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: an item whose id is already in the cart throws, and insert's transaction then
        // rolls back the other items of the same list.
        return "INSERT OR ABORT INTO `cart` (`id`,`product_id`,`vendor_id`,`product_name`,`mods`,`price`,`quantity`,`billing_cycle`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Cart value) {
        // The id is nullable, so a new item can be passed without one and NULL is bound in its
        // place.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getVendorId());
        stmt.bindString(4, value.getProductName());
        // The whole mods list is stored as one JSON string in the mods column.
        final String _tmp = __converters.cartModsToJson(value.getMods());
        stmt.bindString(5, _tmp);
        stmt.bindLong(6, value.getPrice());
        stmt.bindLong(7, value.getQuantity());
        // Stored as the constant's name, so MONTHLY becomes the text MONTHLY; the mapping methods
        // at the end do both directions.
        stmt.bindString(8, __VendorProductBillingCycle_enumToString(value.getBillingCycle()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Cart> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCart.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void add(final List<Cart> items, final boolean reset) {
    __db.beginTransaction();
    try {
      // Runs the interface's default add; when reset is true its deleteAll and insert nest in this
      // transaction, so a failed insert also undoes the delete, and with reset false only the
      // insert runs.
      CartDao.super.add(items, reset);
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
      __db.beginTransaction();
      try {
        // Removes every item in the cart; loadAll's LiveData then reloads with an empty list.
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
  public LiveData<List<Cart>> loadAll() {
    final String _sql = "SELECT * FROM cart ORDER BY id";
    // The query takes no arguments, so the pooled statement is acquired with zero bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever the cart table changes, for example after add or deleteAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, false, new Callable<List<Cart>>() {
      @Override
      public List<Cart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfMods = CursorUtil.getColumnIndexOrThrow(_cursor, "mods");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfBillingCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_cycle");
          final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Cart _item;
            final Integer _tmpId;
            // A NULL id comes back as a null Integer instead of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpVendorId;
            _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final List<CartProductMod> _tmpMods;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMods);
            // The stored JSON text is turned back into the list of CartProductMod by the
            // converter.
            _tmpMods = __converters.jsonToCartMods(_tmp);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final VendorProductBillingCycle _tmpBillingCycle;
            // Unknown text in billing_cycle throws here, which fails the whole load rather than
            // skipping that row.
            _tmpBillingCycle = __VendorProductBillingCycle_stringToEnum(_cursor.getString(_cursorIndexOfBillingCycle));
            _item = new Cart(_tmpId,_tmpProductId,_tmpVendorId,_tmpProductName,_tmpMods,_tmpPrice,_tmpQuantity,_tmpBillingCycle);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the three constants to its own name; any other value throws
  // IllegalArgumentException instead of being stored.
  private String __VendorProductBillingCycle_enumToString(VendorProductBillingCycle _value) {
    switch (_value) {
      case NONE: return "NONE";
      case WEEKLY: return "WEEKLY";
      case MONTHLY: return "MONTHLY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above; the match is exact, so for example weekly in lower case throws.
  private VendorProductBillingCycle __VendorProductBillingCycle_stringToEnum(String _value) {
    switch (_value) {
      case "NONE": return VendorProductBillingCycle.NONE;
      case "WEEKLY": return VendorProductBillingCycle.WEEKLY;
      case "MONTHLY": return VendorProductBillingCycle.MONTHLY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
