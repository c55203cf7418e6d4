/*
 * Loads the native library e691 once, when this class is initialized.
 */
package com.c.e.c.b;

class NativeLoader {
    private static int loaderState = 1;

    static {
        System.loadLibrary("e691");
        int i = loaderState + 23;
        int i1 = i % 128;
        int i2 = i % 2;
    }
}
