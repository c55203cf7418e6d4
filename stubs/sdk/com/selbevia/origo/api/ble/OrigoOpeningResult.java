// Stand-in for the Origo (HID) mobile keys SDK: the result of an opening (used as a type only).
package com.selbevia.origo.api.ble;

public final class OrigoOpeningResult {
    private OrigoOpeningResult() {
    }
}
