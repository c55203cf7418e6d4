// Stand-in for the Origo (HID) mobile keys SDK: writes SDK log lines to the Android log.
package com.selbevia.origo.api.logger;

import android.util.Log;

import org.slf4j.helpers.MessageFormatter;

public final class LogSink {
    private static final String TAG = "OrigoSdk";

    private LogSink() {
    }

    /** SDK logging is on when the Android log is loggable at DEBUG for the tag "OrigoSdk". */
    public static boolean enabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void trace(LogBackend backend, String msg) { write(Log.VERBOSE, backend, msg, null); }
    public static void trace(LogBackend backend, String format, Object arg) { write(Log.VERBOSE, backend, MessageFormatter.format(format, arg).getMessage(), null); }
    public static void trace(LogBackend backend, String format, Object arg1, Object arg2) { write(Log.VERBOSE, backend, MessageFormatter.format(format, arg1, arg2).getMessage(), null); }
    public static void trace(LogBackend backend, String format, Object[] arguments) { write(Log.VERBOSE, backend, MessageFormatter.arrayFormat(format, arguments).getMessage(), null); }
    public static void trace(LogBackend backend, String msg, Throwable t) { write(Log.VERBOSE, backend, msg, t); }

    public static void debug(LogBackend backend, String msg) { write(Log.DEBUG, backend, msg, null); }
    public static void debug(LogBackend backend, String format, Object arg) { write(Log.DEBUG, backend, MessageFormatter.format(format, arg).getMessage(), null); }
    public static void debug(LogBackend backend, String format, Object arg1, Object arg2) { write(Log.DEBUG, backend, MessageFormatter.format(format, arg1, arg2).getMessage(), null); }
    public static void debug(LogBackend backend, String format, Object[] arguments) { write(Log.DEBUG, backend, MessageFormatter.arrayFormat(format, arguments).getMessage(), null); }
    public static void debug(LogBackend backend, String msg, Throwable t) { write(Log.DEBUG, backend, msg, t); }

    public static void info(LogBackend backend, String msg) { write(Log.INFO, backend, msg, null); }
    public static void info(LogBackend backend, String format, Object arg) { write(Log.INFO, backend, MessageFormatter.format(format, arg).getMessage(), null); }
    public static void info(LogBackend backend, String format, Object arg1, Object arg2) { write(Log.INFO, backend, MessageFormatter.format(format, arg1, arg2).getMessage(), null); }
    public static void info(LogBackend backend, String format, Object[] arguments) { write(Log.INFO, backend, MessageFormatter.arrayFormat(format, arguments).getMessage(), null); }
    public static void info(LogBackend backend, String msg, Throwable t) { write(Log.INFO, backend, msg, t); }

    public static void warn(LogBackend backend, String msg) { write(Log.WARN, backend, msg, null); }
    public static void warn(LogBackend backend, String format, Object arg) { write(Log.WARN, backend, MessageFormatter.format(format, arg).getMessage(), null); }
    public static void warn(LogBackend backend, String format, Object arg1, Object arg2) { write(Log.WARN, backend, MessageFormatter.format(format, arg1, arg2).getMessage(), null); }
    public static void warn(LogBackend backend, String format, Object[] arguments) { write(Log.WARN, backend, MessageFormatter.arrayFormat(format, arguments).getMessage(), null); }
    public static void warn(LogBackend backend, String msg, Throwable t) { write(Log.WARN, backend, msg, t); }

    public static void error(LogBackend backend, String msg) { write(Log.ERROR, backend, msg, null); }
    public static void error(LogBackend backend, String format, Object arg) { write(Log.ERROR, backend, MessageFormatter.format(format, arg).getMessage(), null); }
    public static void error(LogBackend backend, String format, Object arg1, Object arg2) { write(Log.ERROR, backend, MessageFormatter.format(format, arg1, arg2).getMessage(), null); }
    public static void error(LogBackend backend, String format, Object[] arguments) { write(Log.ERROR, backend, MessageFormatter.arrayFormat(format, arguments).getMessage(), null); }
    public static void error(LogBackend backend, String msg, Throwable t) { write(Log.ERROR, backend, msg, t); }

    private static void write(int priority, LogBackend backend, String msg, Throwable t) {
        if (!enabled()) return;
        Log.println(priority, backend.tag, t == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(t));
    }
}
