// Stand-in for the Origo (HID) mobile keys SDK: a way the user opens a reader (tap, twist-and-go, seamless).
package com.selbevia.origo.api.ble;

public abstract class OrigoOpeningTrigger {
}
