// Stand-in for the payment-gateway SDK (no registry serves it): a payment to proceed under a payment token.
package com.garrovo.pgw.sdk.android.model.api;

import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class TransactionResultRequest {
    private final String paymentToken;
    private final PaymentRequest payment;

    public TransactionResultRequest(String paymentToken, PaymentRequest payment) {
        this.paymentToken = paymentToken;
        this.payment = payment;
    }

    public String getPaymentToken() { return paymentToken; }
    public PaymentRequest getPayment() { return payment; }
}
