package com.fenrotra.equiemandroid.module.utils;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int timespan_suffix_day;

    public static int timespan_suffix_days;

    public static int timespan_suffix_hour;

    public static int timespan_suffix_hours;

    public static int timespan_suffix_minute;

    public static int timespan_suffix_minutes;

    static {
      R.string.timespan_suffix_day = 0x7f1404b3;
      R.string.timespan_suffix_days = 0x7f1404b4;
      R.string.timespan_suffix_hour = 0x7f1404b5;
      R.string.timespan_suffix_hours = 0x7f1404b6;
      R.string.timespan_suffix_minute = 0x7f1404b7;
      R.string.timespan_suffix_minutes = 0x7f1404b8;
    }
  }
}
