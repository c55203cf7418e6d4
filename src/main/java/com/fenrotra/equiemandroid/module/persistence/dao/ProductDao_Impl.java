/*
 * Implements ProductDao by only holding the database handle, since the interface declares no
 * queries, and reports that it needs no supplied type converters.
 */
package com.fenrotra.equiemandroid.module.persistence.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
