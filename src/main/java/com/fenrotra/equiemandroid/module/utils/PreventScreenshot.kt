package com.fenrotra.equiemandroid.module.utils

import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Blocks screenshots and the recents preview of the fragment's window while it shows something
 * secret, such as an access pass.
 */
object PreventScreenshot {
    fun on(fragment: Fragment) {
        fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun off(fragment: Fragment) {
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
