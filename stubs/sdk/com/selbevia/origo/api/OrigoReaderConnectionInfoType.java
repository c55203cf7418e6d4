// Stand-in for the Origo (HID) mobile keys SDK: kinds of HCE session information (used as a type only; no reader reports any here).
package com.selbevia.origo.api;

public enum OrigoReaderConnectionInfoType {
}
