/*
 * The access-control protocols a value can take: BLE or NFC.
 */
package com.fenrotra.equiemandroid.module.storage.destination.model

enum class AccessControlProtocolType {
    BLE, NFC
}
