/*
 * Shows a page in a WebView. On first creation it loads the url argument with its placeholders
 * filled from the id token and the current destination's uuid; after recreation it restores the
 * saved WebView state instead. A script interface registered as "Fenrotra" gets tokens through
 * RefreshTokenClient. When tokens arrive, the page's setTokens is called, but only if the page
 * then shown has the scheme, host and port of the starting url. Page start and finish toggle the
 * progress bar, and the page title becomes the toolbar title.
 */
package com.fenrotra.equiemandroid

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrotra.equiemandroid.databinding.FragmentWebviewBinding
import com.fenrotra.equiemandroid.extensions.fillPlaceholders
import com.fenrotra.equiemandroid.module.network.client.RefreshTokenClient
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.utils.delay
import com.fenrotra.equiemandroid.module.utils.viewBinding
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.util.WebViewJsInterface
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * A web page inside the app (quick links, service modules, links in posts). The link's id-token
 * and site placeholders are filled in; a page of the link's origin that asks for tokens through
 * the Fenrotra script interface gets fresh ones.
 */
class WebViewFragment : BaseFragment(R.layout.fragment_webview) {

    private val args by navArgs<WebViewFragmentArgs>()
    private val binding by viewBinding(FragmentWebviewBinding::bind)
    private val profileRepository: ProfileRepository by inject()

    override val bottomNavigationVisible = false
    override val checkoutTabVisible = false

    override fun initViews(savedInstanceState: Bundle?) {
        binding.mainToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.progressBar.indeterminateTintList = android.content.res.ColorStateList.valueOf(args.themeColor)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Null tokens send nothing, and the callback's second argument is unused. The origin
            // check and the script call run inside delay with a zero delay, reading the WebView's
            // url at that moment.
            addJavascriptInterface(WebViewJsInterface(get<RefreshTokenClient>()) { tokens, _ ->
                if (tokens != null) delay({ if (isSameOrigin(url)) evaluateJavascript("setTokens('${tokens.token}', '${tokens.idToken}');", null) }, 0L)
            }, "Fenrotra")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    binding.toolbarTitle.text = title
                }
            }
            if (savedInstanceState == null) {
                // A missing id token or destination gives fillPlaceholders an empty string.
                loadUrl(Uri.parse(args.url).fillPlaceholders(args.idToken.orEmpty(), profileRepository.currentDestination?.uuid.orEmpty()).toString())
            } else {
                restoreState(savedInstanceState)
            }
        }
    }

    private fun isSameOrigin(pageUrl: String?): Boolean {
        val page = Uri.parse(pageUrl ?: return false)
        val start = Uri.parse(args.url)
        return page.scheme != null && page.scheme == start.scheme && page.host == start.host && page.port == start.port
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding is read from the fragment's view, so WebView state is saved only while a
        // view exists.
        view?.let { binding.webView.saveState(outState) }
    }
}
