// Stand-in for the Kontakt.io beacon SDK: a Bluetooth connection to one Kontakt device (used through this interface only).
package com.kontakt.sdk.android.ble.connection;

public interface KontaktDeviceConnection {
    void readLastProcessedToken(ReadListener listener);

    void applySecureConfig(String base64Config, WriteListener listener);
}
