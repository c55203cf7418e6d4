// Stand-in for the Kontakt.io beacon SDK: reads a signal strength (dBm) sent as one signed byte.
package com.kontakt.sdk.android.ble.diagnostics.util;

public final class RssiUtil {
    private RssiUtil() {
    }

    public static int getIntRssi(byte value) {
        return value;
    }
}
