/*
 * The access-control systems a Destination can list in accessControls.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

enum class AccessControlSystemType {
    HID, VICINITEE, OPENPATH, GALLAGHER, SWIFTCONNECT
}
