/*
 * Stores Order objects in the SQLite table `orders` through Room and reads them back by id. On
 * writes, the insertion adapter flattens each Order into 31 positional parameters. Converters
 * turns enums, lists and dates into text or numbers, and the optional delivery method goes into
 * three nullable columns. On reads, both load methods undo that mapping column by column, using
 * the same Converters instance. Inserts and the in-progress flag update each run in their own
 * transaction. loadByIdAsync returns LiveData that re-runs the query whenever the `orders` table
 * is invalidated, while loadById queries once on the calling thread.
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
import com.fenrotra.equiemandroid.module.persistence.model.OutputField;
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField;
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType;
import com.fenrotra.equiemandroid.module.persistence.model.order.Order;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderDeliveryMethod;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStep;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
    // Database handle shared by every operation here: it supplies the transactions, the query
    // execution and the invalidation tracker that drives the LiveData returned by loadByIdAsync.
    private final RoomDatabase __db;
    // Built once in the constructor and reused by both insert overloads. Its SQL is INSERT OR
    // REPLACE, so inserting an order whose id already exists overwrites the whole stored row
    // instead of failing.
    private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;
    // Compiled lazily and reused between calls. Each acquire must be matched by a release, which
    // updateInProgress does in an outer finally so the statement goes back even when the update
    // throws.
    private final SharedSQLiteStatement __preparedStmtOfUpdateInProgress;
    // One Converters instance serves both directions. The text written by bind is exactly what the
    // load methods parse back, so any change to a converter pair must stay compatible with rows
    // already stored.
    private final Converters __converters = new Converters();

    // Wires the adapter and the shared update statement to the given database. No SQL runs here:
    // both objects only build their statements when first used.
    public OrderDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes parameter positions 1 to 31 used by bind below. Adding or
                // reordering a column means changing this list, the placeholder count and every
                // bind index together, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `orders` (`id`,`reference_id`,`status`,`isBookableProduct`,`isParkingProduct`,`steps`,`tax`,`discount_code`,`discount_total`,`pre_discount_total`,`exclusive_tax_total`,`inclusive_tax_total`,`currency_code`,`turn_around_time`,`delay`,`eta`,`created_at`,`updated_at`,`fulfilment_location`,`vendor_id`,`vendor_name`,`vendor_address`,`vendor_open`,`updating`,`imageUrl`,`items`,`profile_fields`,`output_fields`,`delivery_method_id`,`delivery_method_name`,`delivery_method_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Order value) {
                // Columns 1, 2, 13 and 19 to 22 are bound with bindString and no null branch,
                // unlike the discount code, image URL and date columns, which have explicit
                // bindNull paths.
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getReferenceId());
                final String _tmp;
                // The status enum is stored as the text produced by orderStatusToString, and the
                // readers turn it back with stringToOrderStatus on the same column.
                _tmp = __converters.orderStatusToString(value.getStatus());
                stmt.bindString(3, _tmp);
                final int _tmp_1;
                // Booleans are stored as 1 or 0. The readers treat any nonzero integer as true, so
                // a row holding 2 still reads back as true.
                _tmp_1 = value.isBookableProduct() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isParkingProduct() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                final String _tmp_3;
                // The whole step list is serialised into one JSON text column. It cannot be
                // queried by step in SQL and is rebuilt only by jsonToOrderSteps when the row is
                // loaded.
                _tmp_3 = __converters.orderStepsToJson(value.getSteps());
                stmt.bindString(6, _tmp_3);
                stmt.bindLong(7, value.getTax());
                // A missing discount code becomes SQL NULL. The readers check isNull first and
                // restore a Java null rather than an empty string.
                if (value.getDiscountCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDiscountCode());
                }
                stmt.bindLong(9, value.getDiscountTotal());
                stmt.bindLong(10, value.getPreDiscountTotal());
                stmt.bindLong(11, value.getExTaxTotal());
                stmt.bindLong(12, value.getIncTaxTotal());
                stmt.bindString(13, value.getCurrencyCode());
                stmt.bindLong(14, value.getTurnAroundTime());
                stmt.bindLong(15, value.getDelay());
                final Long _tmp_4;
                // dateToTimestamp yields a nullable Long, and null is written as SQL NULL. On read
                // a null eta is accepted, but a null created_at or updated_at makes loading throw,
                // so those two dates must be set before insert for the row to be readable.
                _tmp_4 = __converters.dateToTimestamp(value.getEta());
                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = __converters.dateToTimestamp(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_5);
                }
                final Long _tmp_6;
                _tmp_6 = __converters.dateToTimestamp(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_6);
                }
                stmt.bindString(19, value.getFulfilmentLocation());
                stmt.bindString(20, value.getVendorId());
                stmt.bindString(21, value.getVendorName());
                stmt.bindString(22, value.getVendorAddress());
                final int _tmp_7;
                _tmp_7 = value.isVendorOpen() ? 1 : 0;
                stmt.bindLong(23, _tmp_7);
                final int _tmp_8;
                // Persists the in-progress flag together with the rest of the order. A later full
                // insert therefore overwrites any value set through updateInProgress with whatever
                // the Order object carries.
                _tmp_8 = value.isUpdateInProgress() ? 1 : 0;
                stmt.bindLong(24, _tmp_8);
                if (value.getImageUrl() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getImageUrl());
                }
                final String _tmp_9;
                // Line items, profile fields and output fields are each stored as one JSON text
                // column, written by these three converters and parsed back by their json-to-list
                // counterparts.
                _tmp_9 = __converters.orderLineItemToJson(value.getItems());
                stmt.bindString(26, _tmp_9);
                final String _tmp_10;
                _tmp_10 = __converters.profileFieldsToJson(value.getProfileFields());
                stmt.bindString(27, _tmp_10);
                final String _tmp_11;
                _tmp_11 = __converters.outputFieldsToJson(value.getOutputFields());
                stmt.bindString(28, _tmp_11);
                final OrderDeliveryMethod _tmpDeliveryMethod;
                _tmpDeliveryMethod = value.getDeliveryMethod();
                // An embedded delivery method fills columns 29 to 31. Without one, all three are
                // bound NULL, which is the exact pattern the readers use to restore a null
                // delivery method.
                if (_tmpDeliveryMethod != null) {
                    stmt.bindString(29, _tmpDeliveryMethod.getDeliveryMethodId());
                    stmt.bindString(30, _tmpDeliveryMethod.getDeliveryMethodName());
                    final String _tmp_12;
                    _tmp_12 = __converters.deliveryTypeToString(_tmpDeliveryMethod.getDeliveryMethodType());
                    stmt.bindString(31, _tmp_12);
                } else {
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
            }
        };
        // Updates only the `updating` column of the row whose id matches. Parameter 1 is the flag
        // and parameter 2 the id.
        this.__preparedStmtOfUpdateInProgress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE orders SET updating = ? WHERE id =?";
                return _query;
            }
        };
    }

    // Inserts or replaces all orders in one transaction. If any row fails, endTransaction runs
    // without setTransactionSuccessful, so the whole batch is rolled back and none of the list is
    // kept. An empty list commits an empty transaction.
    @Override
    public void insert(final List<Order> orders) {
        // Throws if the caller is already inside a suspending (coroutine) transaction, which this
        // blocking path cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrder.insert(orders);
            // Marking success before endTransaction is what commits the change. An exception
            // thrown by insert skips this line, and the finally then rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Order order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrder.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateInProgress(final String id, final boolean isUpdateInProgress) {
        __db.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction opens. The acquired statement is released in
        // the outer finally whether the update commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInProgress.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Encoded the same way bind encodes the flag, so a loaded Order reports true after setting
        // it with true here.
        _tmp = isUpdateInProgress ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The id is the second placeholder, after the flag, matching the order of the ? marks in
        // the UPDATE text.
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
            __preparedStmtOfUpdateInProgress.release(_stmt);
        }
    }

    @Override
    public LiveData<Order> loadByIdAsync(final String id) {
        final String _sql = "SELECT * FROM orders WHERE id=?";
        // The pooled query object with one argument slot is kept for the lifetime of the LiveData,
        // because call() may run many times. For that reason it is not released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // The second argument false means the query is not wrapped in a transaction. The table
        // name array is the only thing that triggers re-evaluation, so a query joining other
        // tables would need them listed here.
        return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<Order>() {
            @Override
            public Order call() throws Exception {
                // Each re-evaluation opens a fresh cursor from the same bound statement. The
                // cursor is closed in the finally below, whatever happens while the Order is being
                // built.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name on each run. getColumnIndexOrThrow
                    // throws if the table lacks one of these columns, so a schema missing any of
                    // them fails the whole query rather than returning a partial Order.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfBookableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookableProduct");
                    final int _cursorIndexOfParkingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkingProduct");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
                    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
                    final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
                    final int _cursorIndexOfPreDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_discount_total");
                    final int _cursorIndexOfExTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusive_tax_total");
                    final int _cursorIndexOfIncTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax_total");
                    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
                    final int _cursorIndexOfTurnAroundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "turn_around_time");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfFulfilmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilment_location");
                    final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
                    final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
                    final int _cursorIndexOfVendorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_address");
                    final int _cursorIndexOfVendorOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_open");
                    final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfProfileFields = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_fields");
                    final int _cursorIndexOfOutputFields = CursorUtil.getColumnIndexOrThrow(_cursor, "output_fields");
                    final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_id");
                    final int _cursorIndexOfDeliveryMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_name");
                    final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_type");
                    final Order _result;
                    // Only the first row is read. Since id is the lookup key, more than one
                    // matching row would leave the extras ignored, and no row gives a null result.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpReferenceId;
                        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                        final OrderStatus _tmpStatus;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = __converters.stringToOrderStatus(_tmp);
                        final boolean _tmpBookableProduct;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfBookableProduct);
                        // Nonzero means true, for example 1 gives true and 0 gives false,
                        // mirroring the 1/0 encoding used in bind.
                        _tmpBookableProduct = _tmp_1 != 0;
                        final boolean _tmpParkingProduct;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParkingProduct);
                        _tmpParkingProduct = _tmp_2 != 0;
                        final List<OrderStep> _tmpSteps;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSteps);
                        // The JSON text is handed to the converter exactly as read, with no isNull
                        // check on this column.
                        _tmpSteps = __converters.jsonToOrderSteps(_tmp_3);
                        final int _tmpTax;
                        _tmpTax = _cursor.getInt(_cursorIndexOfTax);
                        final String _tmpDiscountCode;
                        if (_cursor.isNull(_cursorIndexOfDiscountCode)) {
                            _tmpDiscountCode = null;
                        } else {
                            _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
                        }
                        final int _tmpDiscountTotal;
                        _tmpDiscountTotal = _cursor.getInt(_cursorIndexOfDiscountTotal);
                        final int _tmpPreDiscountTotal;
                        _tmpPreDiscountTotal = _cursor.getInt(_cursorIndexOfPreDiscountTotal);
                        final int _tmpExTaxTotal;
                        _tmpExTaxTotal = _cursor.getInt(_cursorIndexOfExTaxTotal);
                        final int _tmpIncTaxTotal;
                        _tmpIncTaxTotal = _cursor.getInt(_cursorIndexOfIncTaxTotal);
                        final String _tmpCurrencyCode;
                        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        final int _tmpTurnAroundTime;
                        _tmpTurnAroundTime = _cursor.getInt(_cursorIndexOfTurnAroundTime);
                        final int _tmpDelay;
                        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                        final Date _tmpEta;
                        final Long _tmp_4;
                        // A NULL eta becomes a null Long and then whatever fromTimestamp returns
                        // for null, with no further check, so an absent eta is allowed.
                        if (_cursor.isNull(_cursorIndexOfEta)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfEta);
                        }
                        _tmpEta = __converters.fromTimestamp(_tmp_4);
                        final Date _tmpCreatedAt;
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
                        // A missing created_at aborts the whole load with IllegalStateException
                        // instead of yielding an Order. The LiveData's execution of call()
                        // receives that exception.
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final Date _tmpUpdatedAt;
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = __converters.fromTimestamp(_tmp_6);
                        // Same rule for updated_at: both of these timestamps must be non-null in
                        // the stored row.
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final String _tmpFulfilmentLocation;
                        _tmpFulfilmentLocation = _cursor.getString(_cursorIndexOfFulfilmentLocation);
                        final String _tmpVendorId;
                        _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
                        final String _tmpVendorName;
                        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
                        final String _tmpVendorAddress;
                        _tmpVendorAddress = _cursor.getString(_cursorIndexOfVendorAddress);
                        final boolean _tmpVendorOpen;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfVendorOpen);
                        _tmpVendorOpen = _tmp_7 != 0;
                        final boolean _tmpUpdateInProgress;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfUpdateInProgress);
                        _tmpUpdateInProgress = _tmp_8 != 0;
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final List<OrderLineItem> _tmpItems;
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfItems);
                        _tmpItems = __converters.jsonToOrderLineItem(_tmp_9);
                        final List<ProfileField> _tmpProfileFields;
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfProfileFields);
                        _tmpProfileFields = __converters.jsonToProfileFields(_tmp_10);
                        final List<OutputField> _tmpOutputFields;
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfOutputFields);
                        _tmpOutputFields = __converters.jsonToOutputFields(_tmp_11);
                        final OrderDeliveryMethod _tmpDeliveryMethod;
                        // The delivery method is treated as absent only when all three columns are
                        // NULL. If the id is NULL but the name is set, an OrderDeliveryMethod is
                        // still built, carrying a null id.
                        if ((_cursor.isNull(_cursorIndexOfDeliveryMethodId)) && (_cursor.isNull(_cursorIndexOfDeliveryMethodName)) && (_cursor.isNull(_cursorIndexOfDeliveryType))) {
                            _tmpDeliveryMethod = null;
                        } else {
                            final String _tmpDeliveryMethodId;
                            _tmpDeliveryMethodId = _cursor.getString(_cursorIndexOfDeliveryMethodId);
                            final String _tmpDeliveryMethodName;
                            _tmpDeliveryMethodName = _cursor.getString(_cursorIndexOfDeliveryMethodName);
                            final DeliveryType _tmpDeliveryType;
                            final String _tmp_12;
                            _tmp_12 = _cursor.getString(_cursorIndexOfDeliveryType);
                            _tmpDeliveryType = __converters.stringToDeliveryType(_tmp_12);
                            _tmpDeliveryMethod = new OrderDeliveryMethod(_tmpDeliveryMethodId,_tmpDeliveryMethodName,_tmpDeliveryType);
                        }
                        // The constructor's argument order differs from the column order: the
                        // delivery method comes right after updatedAt and before the fulfilment
                        // location. Keep this in mind when the Order constructor changes.
                        _result = new Order(_tmpId,_tmpReferenceId,_tmpStatus,_tmpBookableProduct,_tmpParkingProduct,_tmpSteps,_tmpTax,_tmpDiscountCode,_tmpDiscountTotal,_tmpPreDiscountTotal,_tmpExTaxTotal,_tmpIncTaxTotal,_tmpCurrencyCode,_tmpTurnAroundTime,_tmpDelay,_tmpEta,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeliveryMethod,_tmpFulfilmentLocation,_tmpVendorId,_tmpVendorName,_tmpVendorAddress,_tmpVendorOpen,_tmpUpdateInProgress,_tmpImageUrl,_tmpItems,_tmpProfileFields,_tmpOutputFields);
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
    public Order loadById(final String id) {
        final String _sql = "SELECT * FROM orders WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // Checked after binding but before querying, so the assertion fails before any cursor is
        // opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfBookableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookableProduct");
            final int _cursorIndexOfParkingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkingProduct");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
            final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
            final int _cursorIndexOfPreDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_discount_total");
            final int _cursorIndexOfExTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusive_tax_total");
            final int _cursorIndexOfIncTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax_total");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfTurnAroundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "turn_around_time");
            final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFulfilmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilment_location");
            final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
            final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
            final int _cursorIndexOfVendorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_address");
            final int _cursorIndexOfVendorOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_open");
            final int _cursorIndexOfUpdateInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "updating");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            final int _cursorIndexOfProfileFields = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_fields");
            final int _cursorIndexOfOutputFields = CursorUtil.getColumnIndexOrThrow(_cursor, "output_fields");
            final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_id");
            final int _cursorIndexOfDeliveryMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_name");
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_type");
            final Order _result;
            // Reads at most the first row, exactly as the async variant does, with the same null
            // result for an unknown id.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpReferenceId;
                _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                final OrderStatus _tmpStatus;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __converters.stringToOrderStatus(_tmp);
                final boolean _tmpBookableProduct;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookableProduct);
                _tmpBookableProduct = _tmp_1 != 0;
                final boolean _tmpParkingProduct;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfParkingProduct);
                _tmpParkingProduct = _tmp_2 != 0;
                final List<OrderStep> _tmpSteps;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfSteps);
                _tmpSteps = __converters.jsonToOrderSteps(_tmp_3);
                final int _tmpTax;
                _tmpTax = _cursor.getInt(_cursorIndexOfTax);
                final String _tmpDiscountCode;
                if (_cursor.isNull(_cursorIndexOfDiscountCode)) {
                    _tmpDiscountCode = null;
                } else {
                    _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
                }
                final int _tmpDiscountTotal;
                _tmpDiscountTotal = _cursor.getInt(_cursorIndexOfDiscountTotal);
                final int _tmpPreDiscountTotal;
                _tmpPreDiscountTotal = _cursor.getInt(_cursorIndexOfPreDiscountTotal);
                final int _tmpExTaxTotal;
                _tmpExTaxTotal = _cursor.getInt(_cursorIndexOfExTaxTotal);
                final int _tmpIncTaxTotal;
                _tmpIncTaxTotal = _cursor.getInt(_cursorIndexOfIncTaxTotal);
                final String _tmpCurrencyCode;
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                final int _tmpTurnAroundTime;
                _tmpTurnAroundTime = _cursor.getInt(_cursorIndexOfTurnAroundTime);
                final int _tmpDelay;
                _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                final Date _tmpEta;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEta)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfEta);
                }
                _tmpEta = __converters.fromTimestamp(_tmp_4);
                final Date _tmpCreatedAt;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
                // The same non-null requirement on created_at as in the async path, so both
                // methods reject the same rows.
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpUpdatedAt;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = __converters.fromTimestamp(_tmp_6);
                if (_tmpUpdatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final String _tmpFulfilmentLocation;
                _tmpFulfilmentLocation = _cursor.getString(_cursorIndexOfFulfilmentLocation);
                final String _tmpVendorId;
                _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
                final String _tmpVendorName;
                _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
                final String _tmpVendorAddress;
                _tmpVendorAddress = _cursor.getString(_cursorIndexOfVendorAddress);
                final boolean _tmpVendorOpen;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfVendorOpen);
                _tmpVendorOpen = _tmp_7 != 0;
                final boolean _tmpUpdateInProgress;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfUpdateInProgress);
                _tmpUpdateInProgress = _tmp_8 != 0;
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final List<OrderLineItem> _tmpItems;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfItems);
                _tmpItems = __converters.jsonToOrderLineItem(_tmp_9);
                final List<ProfileField> _tmpProfileFields;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfProfileFields);
                _tmpProfileFields = __converters.jsonToProfileFields(_tmp_10);
                final List<OutputField> _tmpOutputFields;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfOutputFields);
                _tmpOutputFields = __converters.jsonToOutputFields(_tmp_11);
                final OrderDeliveryMethod _tmpDeliveryMethod;
                // Same all-three-NULL rule for an absent delivery method as in loadByIdAsync: a
                // partly filled embedded method is rebuilt with null parts.
                if ((_cursor.isNull(_cursorIndexOfDeliveryMethodId)) && (_cursor.isNull(_cursorIndexOfDeliveryMethodName)) && (_cursor.isNull(_cursorIndexOfDeliveryType))) {
                    _tmpDeliveryMethod = null;
                } else {
                    final String _tmpDeliveryMethodId;
                    _tmpDeliveryMethodId = _cursor.getString(_cursorIndexOfDeliveryMethodId);
                    final String _tmpDeliveryMethodName;
                    _tmpDeliveryMethodName = _cursor.getString(_cursorIndexOfDeliveryMethodName);
                    final DeliveryType _tmpDeliveryType;
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeliveryType);
                    _tmpDeliveryType = __converters.stringToDeliveryType(_tmp_12);
                    _tmpDeliveryMethod = new OrderDeliveryMethod(_tmpDeliveryMethodId,_tmpDeliveryMethodName,_tmpDeliveryType);
                }
                // Argument order matches the async variant, with the delivery method placed after
                // updatedAt rather than in its column position.
                _result = new Order(_tmpId,_tmpReferenceId,_tmpStatus,_tmpBookableProduct,_tmpParkingProduct,_tmpSteps,_tmpTax,_tmpDiscountCode,_tmpDiscountTotal,_tmpPreDiscountTotal,_tmpExTaxTotal,_tmpIncTaxTotal,_tmpCurrencyCode,_tmpTurnAroundTime,_tmpDelay,_tmpEta,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeliveryMethod,_tmpFulfilmentLocation,_tmpVendorId,_tmpVendorName,_tmpVendorAddress,_tmpVendorOpen,_tmpUpdateInProgress,_tmpImageUrl,_tmpItems,_tmpProfileFields,_tmpOutputFields);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Unlike the async variant, both the cursor and the pooled query are released as soon
            // as this single query finishes, even if building the Order threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, reporting no converter classes that must be supplied from outside.
    // This class builds its own Converters instance in its field initializer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
