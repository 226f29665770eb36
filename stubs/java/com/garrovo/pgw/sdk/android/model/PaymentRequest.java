// Stand-in for the payment-gateway SDK (no registry serves it): a payment code with its data.
package com.garrovo.pgw.sdk.android.model;

public final class PaymentRequest {
    private PaymentCode code;
    private PaymentData data;

    public PaymentCode getCode() { return code; }
    public void setCode(PaymentCode code) { this.code = code; }
    public PaymentData getData() { return data; }
    public void setData(PaymentData data) { this.data = data; }
}
