package com.fenrotra.equiemandroid.openpath.exception

/**
 * The device has neither Bluetooth LE nor NFC card emulation, so Openpath can't be used.
 */
class OpenpathNoHardwareException : OpenpathException("Openpath needs Bluetooth LE or NFC card emulation")
