// Stand-in for the Origo (HID) mobile keys SDK: switches HCE and BLE scanning for readers. No reader hardware is
// reached; the controller keeps which modes are on.
package com.selbevia.origo.api;

import android.app.Notification;

import com.selbevia.origo.api.ble.OrigoScanConfiguration;
import com.selbevia.origo.api.hce.OrigoHceConnectionListener;

public final class OrigoReaderConnectionController {
    private final OrigoScanConfiguration scanConfiguration;
    private boolean hceEnabled;
    private boolean scanning;
    private OrigoHceConnectionListener hceConnectionListener;

    public OrigoReaderConnectionController(OrigoScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }

    public OrigoScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    /** Hears the NFC sessions readers open with this phone's keys while HCE is on. */
    public void setHceConnectionListener(OrigoHceConnectionListener listener) {
        hceConnectionListener = listener;
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }

    /** BLE scanning runs as a foreground service, so it needs the notification that service shows. */
    public void startForegroundScanning(Notification notification) {
        if (notification == null) throw new IllegalArgumentException("Foreground scanning needs a notification");
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
    }
}
