/*
 * The kinds a Destination's type field can take, UNKNOWN included.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

enum class DestinationType {
    IRIS, PORTAL, VMS, UNKNOWN, AUTH_API
}
