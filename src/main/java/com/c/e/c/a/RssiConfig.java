/*
 * Immutable pair of a recommended RSSI and a verified-types value. The two getters pass two static
 * counters to each other, so each getter's parity check depends on earlier calls to either one.
 */
package com.c.e.c.a;

public final class RssiConfig {
    private static int counter = 1;
    private static int lastIndex;
    private final int recommendedRssi;
    private final int verifiedTypes;

    public RssiConfig(int recommendedRssi, int verifiedTypes) {
        this.recommendedRssi = recommendedRssi;
        this.verifiedTypes = verifiedTypes;
    }

    // The counter arithmetic only guards the field read; the value itself is returned unchanged.
    public final int getRecommendedRssi() {
        int i = counter;
        // (i & 45) + (i | 45) equals i + 45. The later sum therefore has the same parity as
        // counter, and an odd counter returns the field. For example, counter 1 gives lastIndex 46
        // and then counter 101.
        int i2 = (i & 45) + (i | 45);
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = this.recommendedRssi;
        counter = (lastIndex + 55) % 128;
        if ((lastIndex + 55) % 2 != 0) {
            return i4;
        }
        Object obj = null;
        obj.hashCode();
        return i4;
    }

    public final int getVerifiedTypes() {
        int i = lastIndex;
        // ((i | 95) << 1) - (i ^ 95) equals i + 95. From lastIndex 0, counter becomes 95,
        // lastIndex becomes 42 and the field is returned. An odd lastIndex at entry throws
        // ArithmeticException.
        int i1 = ((i | 95) << 1) - (i ^ 95);
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw new ArithmeticException();
        }
        int i2 = this.verifiedTypes;
        lastIndex = (counter + 75) % 128;
        if ((counter + 75) % 2 == 0) {
            return i2;
        }
        Object obj = null;
        obj.hashCode();
        return i2;
    }
}
