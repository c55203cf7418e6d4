// Stand-in for the Origo (HID) mobile keys SDK: how near a reader must be to open.
package com.selbevia.origo.api.ble;

public enum OrigoRssiSensitivity {
    HIGH
}
