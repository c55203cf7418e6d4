package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Typed wrapper for the Firebase messaging token.
 */
@JvmInline
value class FCMToken(val value: String?)
