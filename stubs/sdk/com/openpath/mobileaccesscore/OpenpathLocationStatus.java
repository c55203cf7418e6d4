// Stand-in for the Openpath mobile access core: the state of location services and permissions.
package com.openpath.mobileaccesscore;

public final class OpenpathLocationStatus {
    private final boolean locationOn;
    public final boolean hasLocationPermissions;
    public final boolean hasBackgroundLocationPermissions;

    OpenpathLocationStatus(boolean locationOn, boolean hasLocationPermissions, boolean hasBackgroundLocationPermissions) {
        this.locationOn = locationOn;
        this.hasLocationPermissions = hasLocationPermissions;
        this.hasBackgroundLocationPermissions = hasBackgroundLocationPermissions;
    }

    public boolean isLocationOn() {
        return locationOn;
    }
}
