// Stand-in for the payment-gateway SDK (no registry serves it): WebViewClient that reports the transaction id of a finished 3-D Secure page.
package com.garrovo.pgw.sdk.android.core.authenticate;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback;

public class PGWWebViewClient extends WebViewClient {
    private final PGWWebViewTransactionStatusCallback transactionStatusCallback;

    /**
     * The second argument is not used by this stand-in.
     */
    public PGWWebViewClient(PGWWebViewTransactionStatusCallback transactionStatusCallback, Object unused) {
        this.transactionStatusCallback = transactionStatusCallback;
    }

    /**
     * A page whose address carries a transactionID query parameter ends the web flow.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        String transactionID = url == null ? null : Uri.parse(url).getQueryParameter("transactionID");
        if (transactionID != null && transactionStatusCallback != null) {
            transactionStatusCallback.onInquiry(transactionID);
        }
    }
}
