// Stand-in for the Origo (HID) mobile keys SDK: why an opening failed (used as a type only).
package com.selbevia.origo.api.ble;

public enum OrigoOpeningStatus {
}
