/*
 * Callbacks the html binding adapter uses to route link clicks and anchor offsets.
 */
package com.fenrotra.equiemandroid.binding

import android.net.Uri

interface WebViewLinkInterceptor {
    fun interceptLinkClick(uri: Uri): Boolean
    fun scrollToAnchorAt(offset: Float)
}
