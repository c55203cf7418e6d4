/*
 * Describes one mobile key by its identifier, card number, configuration URL, label and activation
 * flag, with optional avatar and logo fields that default to null.
 */
package com.fenrotra.equiemandroid.hid.repository

data class HiDMobileKey(
    val identifier: String,
    val cardNumber: String,
    val configurationURL: String,
    val label: String,
    val avatarAccessToken: String? = null,
    val avatarUrl: String? = null,
    val logoUrl: String? = null,
    val isActivated: Boolean
)
