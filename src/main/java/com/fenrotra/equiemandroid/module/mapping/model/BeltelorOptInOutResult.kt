/*
 * Bundles a required success flag with an id and token that default to null.
 */
package com.fenrotra.equiemandroid.module.mapping.model

data class BeltelorOptInOutResult(
    val id: Long? = null,
    val token: String? = null,
    val success: Boolean
)
