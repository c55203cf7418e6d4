/*
 * Computes rolling hashes of strings or byte streams and returns the 1-based index of the first
 * table entry equal to the running hash, or 0 if there is none. The string search takes its shift
 * and mask from the caller, while the stream search uses fixed ones. Both searches scan the table
 * after every character or byte, so a matching prefix ends the search. The static fields
 * stateIndex and counter are rewritten at each step, and their parities choose the branches.
 */
package com.c.e.c.b;

import java.io.BufferedInputStream;
import java.io.IOException;

final class StringHasher {
    private static int stateIndex;
    private static int counter = 1;

    // Rolling hash over the string's characters; 0 for null.
    public static long hash(String str) {
        int i = counter;
        // ((i | 97) << 1) - (i ^ 97), (i & 93) + (i | 93) and (i ^ 117) + ((i & 117) << 1) are all
        // ways of writing a sum, here i + 97.
        int i2 = ((i | 97) << 1) - (i ^ 97);
        stateIndex = i2 % 128;
        long j = 0;
        int i3 = i2 % 2;
        if (str == null) {
            int i4 = (i & 93) + (i | 93);
            int i5 = i4 % 128;
            stateIndex = i5;
            int i6 = i4 % 2;
            counter = (i5 + 51) % 128;
            if (((i5 + 51) % 2 == 0 ? (char) 24 : 0) != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return j;
        }
        int i7 = 0;
        while (true) {
            if (i7 < str.length()) {
                int i8 = stateIndex;
                int i9 = (i8 & 35) + (i8 | 35);
                counter = i9 % 128;
                i3 = i9 % 2;
                // If counter is odd on entry, every later sum keeps it odd. i3 is then 1, so each
                // character is folded once, in order.
                long mix = i3 == 0 ? mix(j, str.charAt(i7)) : mix(j, str.charAt(i7));
                int i10 = counter;
                stateIndex = ((i10 ^ 117) + ((i10 & 117) << 1)) % 128;
                i7 = i3 == 0 ? i7 + 89 : i7 + 1;
                j = mix;
            } else {
                int i11 = counter;
                int i12 = ((i11 | 93) << 1) - (i11 ^ 93);
                stateIndex = i12 % 128;
                int i13 = i12 % 2;
                return j;
            }
        }
    }

    private static long mix(long j, char c) {
        int i = counter;
        int i2 = ((i | 17) << 1) - (i ^ 17);
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = ((i | 85) << 1) - (i ^ 85);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        // The mask keeps bits 27 and up, and these are shifted right by 27 and xored back in. From
        // 0, the string "a" gives 97, and "ab" gives (97 << 5) ^ 98 = 3138.
        return (j << 5) ^ ((-134217728 & j) >> 27) ^ c;
    }

    // Shift-and-xor step, masked with the given bit mask.
    private static long mix(long j, int i, long j2, char c) {
        int i2 = stateIndex;
        int i3 = (i2 & 37) + (i2 | 37);
        counter = i3 % 128;
        int i4 = i3 % 2;
        // With shift 5 and mask 1073741823 (the low 30 bits), hash 1 and byte 65 give (32 ^ 65) &
        // mask = 97.
        long j3 = (j << i) ^ c;
        int i5 = i2 + 53;
        counter = i5 % 128;
        if ((i2 + 53) % 2 != 0) {
            return j3 & j2;
        }
        Object obj = null;
        obj.hashCode();
        return j3 & j2;
    }

    // Returns the 1-based index of the table entry matching a running hash, or 0 if none matches.
    public static int findMatch(String str, int i, long j, long[] jArr) {
        int i2 = counter;
        stateIndex = (i2 + 69) % 128;
        if (((i2 + 69) % 2 != 0 ? 'a' : (char) 0) != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (str == null) {
            return 0;
        }
        int i3 = counter;
        stateIndex = (i3 + 83) % 128;
        int i4 = (i3 + 83) % 2;
        // The hash starts at 0 and is compared with the whole table after every character. An
        // empty string or an empty table therefore returns 0.
        long j2 = 0;
        int i5 = 0;
        while (i5 < str.length()) {
            int i6 = stateIndex;
            int i7 = ((i6 | 101) << 1) - (i6 ^ 101);
            counter = i7 % 128;
            i4 = i7 % 2;
            long mix = i4 == 0 ? mix(j2, i, j, str.charAt(i5)) : mix(j2, i, j, str.charAt(i5));
            i5 = i4 == 0 ? i5 + 31 : i5 + 1;
            int i8 = 0;
            while (i8 < jArr.length) {
                int i9 = counter;
                int i10 = ((i9 | 71) << 1) - (i9 ^ 71);
                stateIndex = i10 % 128;
                i4 = i10 % 2;
                if (i4 != 0) {
                    long j3 = jArr[i8];
                    throw null;
                } else if (mix == jArr[i8]) {
                    int i11 = stateIndex;
                    counter = ((i11 & 23) + (i11 | 23)) % 128;
                    if (((i11 & 23) + (i11 | 23)) % 2 == 0) {
                        Object obj2 = null;
                        obj2.hashCode();
                    }
                    // The result is 1-based so that 0 can mean no match. When the parity branches
                    // pass, a table {5, 97} with shift 5 and an all-ones mask matches at the
                    // prefix "a" and returns 2.
                    return i8 + 1;
                } else {
                    i8++;
                }
            }
            j2 = mix;
        }
        return 0;
    }

    // Hashes the stream byte by byte and returns the 1-based index of the first matching entry, or 0.
    public static int findMatch(BufferedInputStream bufferedInputStream, long[] jArr) {
        int i = counter;
        stateIndex = ((i ^ 63) + ((i & 63) << 1)) % 128;
        int i2 = ((i ^ 63) + ((i & 63) << 1)) % 2;
        // The starting hash is 1 when counter is even and 0 when it is odd, so the same bytes can
        // hash differently depending on earlier calls.
        long j = i2 != 0 ? 1 : 0;
        while (true) {
            try {
                // Bytes are read one at a time and the stream is never closed. After a match, the
                // stream is left just past the matching byte. End of stream or an IOException
                // returns 0.
                int read = bufferedInputStream.read();
                if (read == -1) {
                    int i3 = counter;
                    stateIndex = ((i3 ^ 25) + ((i3 & 25) << 1)) % 128;
                    int i4 = ((i3 ^ 25) + ((i3 & 25) << 1)) % 2;
                    break;
                }
                int i5 = stateIndex;
                int i6 = (i5 & 41) + (i5 | 41);
                counter = i6 % 128;
                int i7 = i6 % 2;
                if (i7 == 0) {
                    j = mix(j, 5, 1073741823, (char) read);
                    i7 = 1;
                } else {
                    j = mix(j, 5, 1073741823, (char) read);
                    i7 = 0;
                }
                int i8 = i7;
                while (i8 < jArr.length) {
                    int i9 = stateIndex;
                    int i10 = (i9 & 81) + (i9 | 81);
                    counter = i10 % 128;
                    int i11 = i10 % 2;
                    if (i11 == 0) {
                        long j2 = jArr[i8];
                        throw null;
                    }
                    if (j == jArr[i8]) {
                        // (i8 ^ 1) + ((i8 & 1) << 1) is i8 + 1, which gives the 1-based index. The
                        // same sum advances the loop.
                        return (i8 ^ 1) + ((i8 & 1) << 1);
                    }
                    i8 = (i8 ^ 1) + ((i8 & 1) << 1);
                    int i12 = (counter & 97) + (counter | 97);
                    stateIndex = i12 % 128;
                    int i13 = i12 % 2;
                }
            } catch (IOException e) {
                return 0;
            }
        }
        return 0;
    }
}
