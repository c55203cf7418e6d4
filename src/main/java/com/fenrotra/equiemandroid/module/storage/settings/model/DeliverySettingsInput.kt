/*
 * Delivery choice with its site and vendor, passed whole to save; methodId is required here.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

data class DeliverySettingsInput(
        val siteId: String,
        val vendorId: String,
        val methodId: String,
        val instructions: String
)
