// Stand-in for the Origo (HID) mobile keys SDK: the Bluetooth mode of scanning.
package com.selbevia.origo.api.ble;

public enum OrigoBluetoothMode {
    DUAL
}
