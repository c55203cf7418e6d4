package com.fenrotra.equiemandroid.module.utils.filters

import android.text.InputFilter

// Rejects input that contains surrogate or other-symbol characters (e.g. emoji)
val passwordInputFilter: InputFilter by lazy {
    // Returning "" drops the whole inserted chunk, so a paste containing one emoji is rejected
    // entirely.
    InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return@InputFilter ""
            }
        }
        // null keeps the source text unchanged.
        null
    }
}
