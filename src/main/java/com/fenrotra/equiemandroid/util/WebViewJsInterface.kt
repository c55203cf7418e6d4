package com.fenrotra.equiemandroid.util

import android.webkit.JavascriptInterface
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials

/**
 * Exposed to a page as Fenrotra: when the page asks for tokens, fresh credentials (refreshed if
 * due) or the failure go to [onTokens]. It runs on the web view's script thread, not the main one.
 */
class WebViewJsInterface(
    private val refreshTokenClient: RefreshTokenClient,
    private val onTokens: (Credentials?, Throwable?) -> Unit
) {
    @JavascriptInterface
    fun fetchToken() {
        val tokens = try {
            refreshTokenClient.refreshToken()
        } catch (e: Exception) {
            onTokens(null, e)
            return
        }
        onTokens(tokens, null)
    }
}
