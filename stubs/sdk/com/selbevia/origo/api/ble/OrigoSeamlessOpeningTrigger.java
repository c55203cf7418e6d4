// Stand-in for the Origo (HID) mobile keys SDK: opening by walking up to a reader.
package com.selbevia.origo.api.ble;

public final class OrigoSeamlessOpeningTrigger extends OrigoOpeningTrigger {
}
