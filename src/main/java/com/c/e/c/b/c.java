/*
 * Declares a single static native method that returns an int. Because it is synchronized, each
 * call holds this class's monitor.
 */
package com.c.e.c.b;

public final class c {
    public static native synchronized int e();
}
