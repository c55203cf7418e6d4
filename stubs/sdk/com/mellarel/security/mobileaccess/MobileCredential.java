// Stand-in for the Gallagher mobile access SDK: a mobile credential registered on this device for one facility.
package com.mellarel.security.mobileaccess;

public final class MobileCredential {
    private final String id;
    private final String facilityName;

    MobileCredential(String id, String facilityName) {
        this.id = id;
        this.facilityName = facilityName;
    }

    public String getId() {
        return id;
    }

    public String getFacilityName() {
        return facilityName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MobileCredential)) return false;
        MobileCredential credential = (MobileCredential) other;
        return id.equals(credential.id) && facilityName.equals(credential.facilityName);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + facilityName.hashCode();
    }
}
