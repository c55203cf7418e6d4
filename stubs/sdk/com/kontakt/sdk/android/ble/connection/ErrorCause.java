// Stand-in for the Kontakt.io beacon SDK: why an operation on a device connection failed.
package com.kontakt.sdk.android.ble.connection;

public enum ErrorCause {
    CONNECTION_LOST,
    OPERATION_FAILED,
    UNAUTHORIZED
}
