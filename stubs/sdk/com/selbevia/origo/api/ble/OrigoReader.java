// Stand-in for the Origo (HID) mobile keys SDK: a reader the phone talks to (used as a type only).
package com.selbevia.origo.api.ble;

public final class OrigoReader {
    private OrigoReader() {
    }
}
