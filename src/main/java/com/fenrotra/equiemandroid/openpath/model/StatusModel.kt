/*
 * Immutable snapshot of OpenPath service state, where every flag defaults to false and the list to
 * empty.
 */
package com.fenrotra.equiemandroid.openpath.model

data class StatusModel(
    val hasAccess: Boolean = false,
    val isProvisioned: Boolean = false,
    val isSyncing: Boolean = false,
    val shouldAutoProvision: Boolean = false,
    val authorizationStatusTypesToAsk: List<String> = emptyList()
)
