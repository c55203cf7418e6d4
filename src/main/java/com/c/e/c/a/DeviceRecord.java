/*
 * Immutable record of a code, a rank and six optional strings, of which only the rank can be read.
 * The two-argument constructor sets every string to null. Each rank read advances two shared
 * static counters.
 */
package com.c.e.c.a;

public final class DeviceRecord {
    private static int counter = 1;
    private static int lastIndex;
    private final int code;
    private final int rank;
    private final String name;
    private final String type;
    private final String label;
    private final String nfcTag;
    private final String twistAndGo;
    private final String tap;

    public DeviceRecord(int code, int rank, String name, String type, String label,
                        String nfcTag, String twistAndGo, String tap) {
        this.code = code;
        this.rank = rank;
        this.name = name;
        this.type = type;
        this.label = label;
        this.nfcTag = nfcTag;
        this.twistAndGo = twistAndGo;
        this.tap = tap;
    }

    public DeviceRecord(int code, int rank) {
        this(code, rank, null, null, null, null, null, null);
    }

    public final int getRank() {
        // Starting from counter 1, lastIndex becomes 104 and counter becomes 119. The next call
        // gives 94 and 109. Neither value changes the rank that is returned.
        int i = counter;
        lastIndex = (i + 103) % 128;
        int i2 = (i + 103) % 2;
        int i3 = this.rank;
        counter = (lastIndex + 15) % 128;
        int i4 = (lastIndex + 15) % 2;
        return i3;
    }
}
