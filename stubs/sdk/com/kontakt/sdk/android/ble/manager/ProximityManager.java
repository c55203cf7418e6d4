// Stand-in for the Kontakt.io beacon SDK: the scanner that ranges iBeacons. No radio is used: the beacons in range
// are those the run configures in the system property "kontakt.beaconsInRange" ("UUID:MAJOR:MINOR:RSSI" entries
// separated by ',' or ';'), read again every scan period, so a run or test can move the phone between beacons.
package com.kontakt.sdk.android.ble.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconRegion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ProximityManager {
    public static final String BEACONS_IN_RANGE = "kontakt.beaconsInRange";
    public static final long SCAN_PERIOD_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable scan = this::scanOnce;
    private IBeaconListener listener;
    private IBeaconRegion region = new IBeaconRegion(null, null, null);
    private Map<String, IBeaconDevice> inRange = new LinkedHashMap<>();
    private boolean connected;
    private boolean scanning;

    /**
     * The context is ignored in this stub, so no scanning service is bound; the Kontakt.io SDK's
     * manager uses the context it is given to bind its scanning service.
     */
    public ProximityManager(Context context) {
    }

    public void setIBeaconListener(IBeaconListener listener) {
        this.listener = listener;
    }

    /** Only beacons of this region are reported; by default every beacon is. */
    public void setIBeaconRegion(IBeaconRegion region) {
        this.region = region;
    }

    /** Binds the scanning service; [onServiceReady] runs once it is bound. */
    public void connect(Runnable onServiceReady) {
        connected = true;
        mainHandler.post(onServiceReady);
    }

    public void startScanning() {
        if (!connected) throw new IllegalStateException("ProximityManager is not connected");
        if (scanning) return;
        scanning = true;
        mainHandler.post(scan);
    }

    public void stopScanning() {
        scanning = false;
        mainHandler.removeCallbacks(scan);
        inRange = new LinkedHashMap<>();
    }

    public boolean isScanning() {
        return scanning;
    }

    public void disconnect() {
        stopScanning();
        connected = false;
    }

    private void scanOnce() {
        if (!scanning) return;
        Map<String, IBeaconDevice> seen = new LinkedHashMap<>();
        for (IBeaconDevice beacon : beaconsInRange()) {
            if (region.contains(beacon)) seen.put(beacon.getProximityUUID() + ":" + beacon.getMajor() + ":" + beacon.getMinor(), beacon);
        }
        Map<String, IBeaconDevice> before = inRange;
        inRange = seen;
        if (listener != null) {
            for (Map.Entry<String, IBeaconDevice> entry : seen.entrySet()) {
                if (!before.containsKey(entry.getKey())) listener.onIBeaconDiscovered(entry.getValue(), region);
            }
            listener.onIBeaconsUpdated(new ArrayList<>(seen.values()), region);
            for (Map.Entry<String, IBeaconDevice> entry : before.entrySet()) {
                if (!seen.containsKey(entry.getKey())) listener.onIBeaconLost(entry.getValue(), region);
            }
        }
        if (scanning) mainHandler.postDelayed(scan, SCAN_PERIOD_MS);
    }

    private static List<IBeaconDevice> beaconsInRange() {
        List<IBeaconDevice> beacons = new ArrayList<>();
        String setting = System.getProperty(BEACONS_IN_RANGE, "");
        for (String entry : setting.split("[,;]")) {
            String[] parts = entry.trim().split(":");
            if (parts.length != 4) {
                if (!entry.trim().isEmpty()) Log.w("ProximityManager", "Ignoring beacon entry '" + entry + "'");
                continue;
            }
            try {
                UUID uuid = UUID.fromString(parts[0]);
                int major = Integer.parseInt(parts[1]);
                int minor = Integer.parseInt(parts[2]);
                int rssi = Integer.parseInt(parts[3]);
                beacons.add(new IBeaconDevice(uuid, major, minor, rssi, String.format(Locale.ROOT, "%d-%d", major, minor)));
            } catch (IllegalArgumentException e) {
                Log.w("ProximityManager", "Ignoring beacon entry '" + entry + "'");
            }
        }
        return beacons;
    }
}
