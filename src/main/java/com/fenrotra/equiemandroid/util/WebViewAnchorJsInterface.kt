package com.fenrotra.equiemandroid.util

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * Exposed to a page as FenrotraAnchor: a tap on an in-page link hands the target's top offset to
 * [onAnchor], on the main thread.
 */
class WebViewAnchorJsInterface(private val onAnchor: (Float) -> Unit) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onAnchorClickScroll(offset: Float) {
        mainHandler.post { onAnchor(offset) }
    }
}
