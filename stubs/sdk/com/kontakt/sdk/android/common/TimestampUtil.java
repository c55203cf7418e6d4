// Stand-in for the Kontakt.io beacon SDK: the current time as the SDK sends it.
package com.kontakt.sdk.android.common;

public final class TimestampUtil {
    private TimestampUtil() {
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
