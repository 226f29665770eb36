// Stand-in for the payment-gateway SDK (no registry serves it): pairs a payment token with a payment request.
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;

public final class TransactionResultRequestBuilder {
    private final String paymentToken;
    private PaymentRequest paymentRequest;

    public TransactionResultRequestBuilder(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public TransactionResultRequestBuilder with(PaymentRequest paymentRequest) {
        this.paymentRequest = paymentRequest;
        return this;
    }

    public TransactionResultRequest build() {
        return new TransactionResultRequest(paymentToken, paymentRequest);
    }
}
