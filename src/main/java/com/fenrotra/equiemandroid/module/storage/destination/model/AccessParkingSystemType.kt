/*
 * The parking system a Destination may name; BELTELOR only.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

enum class AccessParkingSystemType {
    BELTELOR
}
