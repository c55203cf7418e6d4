/*
 * One service module with its label, url and type, saved as a list through saveServiceModules.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

data class ServiceModule(
        val label: String,
        val url: String,
        val type: ServiceModuleType
)
