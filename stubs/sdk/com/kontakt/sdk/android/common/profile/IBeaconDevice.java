// Stand-in for the Kontakt.io beacon SDK: an iBeacon seen by a scan, with its signal strength and proximity.
package com.kontakt.sdk.android.common.profile;

import java.util.UUID;

public final class IBeaconDevice {
    /** How near the beacon is, from its signal strength. */
    public enum Proximity { IMMEDIATE, NEAR, FAR, UNKNOWN }

    private final UUID proximityUUID;
    private final int major;
    private final int minor;
    private final int rssi;
    private final String name;

    public IBeaconDevice(UUID proximityUUID, int major, int minor, int rssi, String name) {
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.name = name;
    }

    public UUID getProximityUUID() {
        return proximityUUID;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getRssi() {
        return rssi;
    }

    public String getName() {
        return name;
    }

    /** Above -60 dBm immediate, above -80 near, above -100 far; no signal (0) is unknown. */
    public Proximity getProximity() {
        if (rssi >= 0) return Proximity.UNKNOWN;
        if (rssi > -60) return Proximity.IMMEDIATE;
        if (rssi > -80) return Proximity.NEAR;
        if (rssi > -100) return Proximity.FAR;
        return Proximity.UNKNOWN;
    }

    @Override
    public String toString() {
        return "IBeaconDevice(" + proximityUUID + ", " + major + ", " + minor + ", rssi " + rssi + ")";
    }
}
