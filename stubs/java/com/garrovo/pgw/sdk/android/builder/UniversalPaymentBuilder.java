// Stand-in for the payment-gateway SDK (no registry serves it): builds a payment with a new card's details.
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class UniversalPaymentBuilder extends PaymentBuilder<UniversalPaymentBuilder> {
    private String cardNo;
    private boolean tokenize;

    public UniversalPaymentBuilder(PaymentCode code) {
        this.code = code;
    }

    public UniversalPaymentBuilder setCardNo(String cardNo) { this.cardNo = cardNo; return this; }
    public UniversalPaymentBuilder setTokenize(boolean tokenize) { this.tokenize = tokenize; return this; }

    @Override
    public PaymentRequest build() {
        PaymentData data = buildData();
        data.setCardNo(cardNo);
        data.setExpiryMonth(expiryMonth);
        data.setExpiryYear(expiryYear);
        data.setSecurityCode(securityCode);
        data.setTokenize(tokenize);
        PaymentRequest request = new PaymentRequest();
        request.setCode(code);
        request.setData(data);
        return request;
    }
}
