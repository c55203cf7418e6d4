// Stand-in for the Origo (HID) mobile keys SDK: how a reader was opened (used as a type only).
package com.selbevia.origo.api.ble;

public enum OrigoOpeningType {
}
