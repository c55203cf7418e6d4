/*
 * Holds a saved delivery choice; by default methodId is null and instructions are empty.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

data class DeliverySettings(
        val methodId: String? = null,
        val instructions: String = ""
)
