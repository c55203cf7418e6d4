package com.fenrotra.equiemandroid.common

import com.fenrotra.equiemandroid.module.mapping.model.ProfileField

/**
 * Tap on a checkout profile field's row, to change the field's value.
 */
fun interface ProfileFieldChangeCallback {
    fun onChange(field: ProfileField)
}
