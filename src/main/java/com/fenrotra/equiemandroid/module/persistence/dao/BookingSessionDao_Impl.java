package com.fenrotra.equiemandroid.module.persistence.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingSessionDao_Impl implements BookingSessionDao {
  private final RoomDatabase __db;

  public BookingSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
