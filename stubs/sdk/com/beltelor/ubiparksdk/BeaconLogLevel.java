// Stand-in for the Ubipark (Beltelor) parking SDK: how much the beacon ranging logs.
package com.beltelor.ubiparksdk;

public enum BeaconLogLevel {
    NONE,
    HIGH
}
