// Stand-in for the Kontakt.io beacon SDK: a region of iBeacons (proximity UUID, optional major and minor) a scan covers.
package com.kontakt.sdk.android.common.profile;

import java.util.UUID;

public final class IBeaconRegion {
    private final UUID proximityUUID;
    private final Integer major;
    private final Integer minor;

    /** Null parts match any beacon. */
    public IBeaconRegion(UUID proximityUUID, Integer major, Integer minor) {
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }

    public boolean contains(IBeaconDevice beacon) {
        return (proximityUUID == null || proximityUUID.equals(beacon.getProximityUUID()))
                && (major == null || major == beacon.getMajor())
                && (minor == null || minor == beacon.getMinor());
    }
}
