/*
 * One home widget entry; SettingsManager reads and saves these as a list.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

data class HomeWidget(
        val id: String,
        val name: String,
        val type: HomeWidgetType,
        val metricName: String
)
