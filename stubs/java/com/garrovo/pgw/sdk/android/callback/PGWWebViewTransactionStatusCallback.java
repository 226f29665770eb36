// Stand-in for the payment-gateway SDK (no registry serves it): told the transaction id when the gateway's web page finishes.
package com.garrovo.pgw.sdk.android.callback;

public interface PGWWebViewTransactionStatusCallback {
    void onInquiry(String transactionID);
}
