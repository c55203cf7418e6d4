/*
 * Immutable holder of a code, a rank and a name, of which only the rank can be read.
 */
package com.c.e.c.a;

public final class DeviceEntry {
    private static int counter = 1;
    private final int code;
    private final int rank;
    private final String name;

    public DeviceEntry(int code, int rank, String name) {
        this.code = code;
        this.rank = rank;
        this.name = name;
    }

    public final int getRank() {
        int i = (counter + 107) % 128;
        // Nothing here writes counter, so it stays 1: 1 + 107 = 108 is even, the char is 'O', and
        // the rank is returned.
        if (((counter + 107) % 2 != 0 ? (char) 23 : 'O') != 'O') {
            Object obj = null;
            obj.hashCode();
        }
        return this.rank;
    }
}
