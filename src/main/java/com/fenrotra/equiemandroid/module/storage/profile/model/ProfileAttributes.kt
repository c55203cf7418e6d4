package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Container for profile fields.
 */
@JvmInline
value class ProfileAttributes(val values: List<ProfileField>)
