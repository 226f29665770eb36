/*
 * Shows a web page inside Compose by hosting a platform WebView. The factory builds and configures
 * the view once, and the update step loads the given url into it.
 */
package com.valteno.department.authentication.component.general

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.valteno.department.authentication.component.theme.CDSTheme

@Composable
fun CDSWebViewScreen(
    url: String
) {
    // factory runs only when the view is first created; update runs after that and again on
    // recomposition, so a new url reloads in the same WebView.
    AndroidView(
        factory = {
            createWebView(it)
        },
        update = { webView ->
            loadWebUrl(url, webView)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCDSWebViewScreen() {
    CDSTheme {
    }
}

private fun createWebView(context: Context): WebView {
    val webView = WebView(context)
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
    // another app.
    webView.webViewClient = WebViewClient()
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    webView.settings.javaScriptEnabled = true
    return webView
}


private fun loadWebUrl(url: String, webView: WebView) {
    webView.loadUrl(url)
}
