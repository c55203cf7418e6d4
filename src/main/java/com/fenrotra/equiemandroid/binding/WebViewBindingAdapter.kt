package com.fenrotra.equiemandroid.binding

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.BindingAdapter

import com.fenrotra.equiemandroid.extensions.injectableCode
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.utils.delay
import com.fenrotra.equiemandroid.util.WebViewAnchorJsInterface
import com.fenrotra.equiemandroid.util.WebViewJsInterface

@BindingAdapter(
    value = [
        "tcBody"
    ], requireAll = true
)
/**
 * A null tcBody still loads the shell with an empty body, whereas html does nothing at all for a
 * null body.
 */
fun WebView.tchtml(tcBody: String?) {
    val html = """
        <html>
            <head>
            <meta http-equiv="Cache-Control" content="no-cache, no-store, must-revalidate">
            <meta http-equiv="Pragma" content="no-cache">
            <meta http-equiv="Expires" content="0">
            <style type="text/css">
@font-face{
    font-family: 'RobotoFlex';
    src:url("font/robotoflex_light.ttf")
}
*{
    font-family: 'RobotoFlex';
    font-size: 15px;
    line-height: 1.38;
    color: #5a5850;
    -webkit-user-select: none;
}
img { max-width:100%; }
</style>
            </head>
            <body>
            ${tcBody?: ""}
            </body>
        </html>
        """.trimIndent()

    // Settings are applied before loadDataWithBaseURL so the page is loaded with them already in
    // force.
    settings.allowContentAccess = true
    settings.allowFileAccess = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    loadDataWithBaseURL("file:///android_res/", html, "text/html; charset=utf-8", "UTF-8", null)
}

@BindingAdapter(
    value = [
        "body",
        "interceptor",
        "refreshTokenClient"
    ], requireAll = false
)
/**
 * Everything runs only for a non-null body; a null body leaves the view's current content,
 * settings and clients untouched.
 */
fun WebView.html(body: String?, interceptor: WebViewLinkInterceptor, refreshTokenClient: RefreshTokenClient?) {
    body?.let {
        val html = """
            <html>
                <head>
                <meta http-equiv="Cache-Control" content="no-cache, no-store, must-revalidate">
                <meta http-equiv="Pragma" content="no-cache">
                <meta http-equiv="Expires" content="0">
                <style type="text/css">
@font-face{
    font-family: 'RobotoFlex';
    src:url("font/robotoflex_light.ttf")
}
*{
    font-family: 'RobotoFlex';
    font-size: 15px;
    line-height: 1.7;
    color: #5a5850;
    -webkit-user-select: none;
}
img { max-width:100%; }
</style>
<script async charset="utf-8" src="https://cdn.iframe.ly/embed.js"></script>
                </head>
                <body>
                $it
                </body>
            </html>
            """.trimIndent()

        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        // Remote debugging follows the app's debuggable flag, so it is on only in debuggable
        // builds; the call is static and so applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        if (refreshTokenClient != null) {
            // Without a refreshTokenClient no "Fenrotra" object is exposed to page scripts; the
            // callback ignores its second argument and, for non-null tokens, calls the page's
            // setTokens with token and idToken as quoted string literals.
            addJavascriptInterface(WebViewJsInterface(refreshTokenClient) { tokens, _ ->
                if (tokens != null) delay({
                    evaluateJavascript("setTokens('${tokens.token}', '${tokens.idToken}');", null)
                }, 0L)
            }, "Fenrotra")
        }
        // Page scripts reach this as FenrotraAnchor; each reported offset goes straight to
        // interceptor.scrollToAnchorAt.
        addJavascriptInterface(WebViewAnchorJsInterface { anchor -> interceptor.scrollToAnchorAt(anchor) },
            "FenrotraAnchor")

        webViewClient = object : WebViewClient() {

            @Suppress("deprecation")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (URLUtil.isValidUrl(url)) {
                    val uri = Uri.parse(url)
                    // The interceptor's result is returned as is: true cancels the WebView's own
                    // navigation, false lets it load the URL.
                    interceptor.interceptLinkClick(uri)
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request becomes the string "null", which fails isValidUrl and falls
                // through to super.
                val url = (request?.url).toString()
                // mailto: links are matched by prefix because URLUtil.isValidUrl does not accept
                // that scheme, so without this they would never reach the interceptor.
                return if (URLUtil.isValidUrl(url) || url.startsWith("mailto:")) {
                    val uri = Uri.parse(url)
                    interceptor.interceptLinkClick(uri)
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (view == null) {
                    return
                }
                // Builds a script from fixed arguments and runs it after every finished load; a
                // null view skips it.
                val code = view.injectableCode("mobile-app-android", "10.3.0", 11237)
                view.evaluateJavascript(code, null)
                super.onPageFinished(view, url)
            }
        }
        // The client and interfaces are set before loading, because added JavaScript interfaces
        // only become visible to pages loaded afterwards.
        loadDataWithBaseURL("file:///android_res/", html, "text/html; charset=utf-8", "UTF-8", null)
    }
}
