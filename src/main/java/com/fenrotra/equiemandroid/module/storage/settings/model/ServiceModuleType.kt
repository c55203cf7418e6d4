/*
 * The five service module kinds, from PARKING to REQUESTS.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

enum class ServiceModuleType {
    PARKING, ACCESS, BOOKINGS, VISITORS, REQUESTS
}
