// Stand-in for the Kontakt.io beacon SDK: reads unsigned numbers out of bytes.
package com.kontakt.sdk.android.common.util;

public final class ConversionUtils {
    private ConversionUtils() {
    }

    public static int asInt(byte value) {
        return value & 0xff;
    }

    /** Big-endian, at most four bytes; an empty array is 0. */
    public static int asInt(byte[] bytes) {
        if (bytes.length > 4) throw new IllegalArgumentException("At most 4 bytes fit an int");
        int result = 0;
        for (byte b : bytes) result = (result << 8) | (b & 0xff);
        return result;
    }
}
