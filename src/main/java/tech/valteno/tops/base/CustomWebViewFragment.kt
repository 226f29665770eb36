package tech.valteno.tops.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.DrawableRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView

import tech.valteno.tops.R
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentCustomWebviewBinding

import timber.log.Timber

class CustomWebViewFragment : BaseFragment(R.layout.fragment_custom_webview) {

    private val binding by viewBinding(FragmentCustomWebviewBinding::bind)
    private val args by navArgs<CustomWebViewFragmentArgs>()
    /**
     * Written by shouldOverrideUrlLoading. The first loadUrl does not pass through that method, so
     * this stays empty until the user navigates, and the share menu falls back to args.url.
     */
    private var currentUrl = ""
    /**
     * Set in initToolbar. If the layout has no R.id.toolbar it stays null, and title updates and
     * the share menu are skipped.
     */
    private var toolbar: MaterialToolbar? = null

    override val screenName: String get() {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logArguments(savedInstanceState)
        if (savedInstanceState != null) logSavedState(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Runs before loadUrl so that onPageStarted already finds the toolbar when it sets the
            // first title.
            initToolbar()
            val webSettings = webView.settings
            webView.webViewClient = BaseWebViewClient()
            webView.fitsSystemWindows = true
            WebView.setWebContentsDebuggingEnabled(false)
            webView.setLayerType(View.LAYER_TYPE_NONE, null)
            webSettings.loadWithOverviewMode = true
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.useWideViewPort = true
            webSettings.domStorageEnabled = true
            // Every load goes to the network instead of using cached responses.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Pinch zoom is enabled, but the on-screen zoom buttons are hidden by the next line.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress runs from 0 to 100. The bar is hidden only at 100, and
                    // onPageStarted makes it visible again for the next page.
                    progressBar.progress = newProgress
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                    }
                }
            }

            // Only a back-key ACTION_UP with history behind it is consumed. ACTION_DOWN and a back
            // press with no history return false, so the event continues to default handling.
            webView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            // args resolves lazily through fromBundle, which throws if the "url" argument is
            // missing.
            webView.loadUrl(args.url)
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Only the bottom system-bar inset is used; the other edges keep their existing padding.
        val systemPadding = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.run {
            // The bottom padding is the inset plus the nav height and default padding when the
            // bottom nav is visible, otherwise just the default padding. For example, inset 48,
            // nav 168 and padding 48 give 264, or 96 with no visible nav.
            val total = systemPadding + if (bottomNavigationView != null && bottomNavigationView.isVisible) {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height) +
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                total
            )
        }
    }

    @get:DrawableRes
    override val homeAsUpIndicator: Int get() {
        return R.drawable.ic_close_round_white
    }

    inner class BaseWebViewClient : WebViewClient() {
        /**
         * Compares the URL scheme against the R.array.deep_link_hosts entries. A null scheme never
         * matches.
         */
        private fun isDeepLinkScheme(scheme: String?): Boolean {
            if (scheme == null) return false
            val schemes = nonNullContext.resources.getStringArray(R.array.deep_link_hosts)
            return scheme in schemes
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val uri = Uri.parse(url)
            toolbar?.run {
                val title = view?.title ?: "${uri.scheme}://${uri.host}"
                this.title = title
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                // Any exception from reaching the binding here is logged instead of being thrown
                // out of the WebView callback.
                binding.progressBar.visibility = View.VISIBLE
            } catch (e: Exception) {
                Timber.e(e)
            }
            val uri = Uri.parse(url)
            toolbar?.run {
                title = "${uri.scheme}://${uri.host}"
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Recorded before the branch, so a URL handed to another app still becomes the URL
            // that gets shared.
            currentUrl = request.url.toString()

            // A matching URL opens in an external ACTION_VIEW activity. Returning true stops the
            // WebView from loading it itself.
            if (isDeepLinkScheme(request.url.scheme) ||
                currentUrl.startsWith("https://maps.app.goo.gl") ||
                currentUrl.contains("google.com/maps")
            ) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(currentUrl)
                }
                startActivity(intent)
                return true
            }
            // Every other URL gets the base WebViewClient behaviour and loads in this WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun logArguments(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        arguments
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun initToolbar() {
        toolbar = view?.findViewById(R.id.toolbar)
        toolbar?.run {
            // The share item sends currentUrl as plain text through a chooser, or args.url when no
            // navigation has happened yet.
            inflateMenu(R.menu.menu_share)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_share -> {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(
                                Intent.EXTRA_TEXT,
                                currentUrl.ifEmpty {
                                    args.url
                                }
                            )
                        }
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = CustomWebViewFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(url: String): CustomWebViewFragment {
            return CustomWebViewFragment().apply {
                // Uses the same "url" bundle key that navArgs reads, so args resolves for
                // fragments built this way.
                arguments = CustomWebViewFragmentArgs(url).toBundle()
            }
        }
    }
}
