package com.fenrotra.equiemandroid.module.featureflag

import com.fenrotra.equiemandroid.module.storage.Storage

/**
 * A feature is on or off as last set here, stored under its key; until then it takes its default.
 */
class RuntimeBehavior(private val storage: Storage) {

    fun isFeatureEnabled(feature: Feature): Boolean =
        storage.retrieveString(feature.key)?.toBoolean() ?: feature.defaultValue

    fun setFeatureEnabled(feature: Feature, enabled: Boolean) {
        storage.store(feature.key, enabled.toString())
    }
}
