// Stand-in for the Kontakt.io beacon SDK: the SDK's logger, writing to the Android log.
package com.kontakt.sdk.android.common.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "KontaktSDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
