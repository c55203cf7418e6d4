// Stand-in for the Kontakt.io beacon SDK: hears the outcome of reading a value from a device.
package com.kontakt.sdk.android.ble.connection;

public interface ReadListener {
    void onReadSuccess(Object value);

    void onReadFailure(ErrorCause cause);
}
