// Stand-in for the payment-gateway SDK (no registry serves it): builds a payment with a saved card's token.
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class CardTokenPaymentBuilder extends PaymentBuilder<CardTokenPaymentBuilder> {
    private final String cardToken;

    public CardTokenPaymentBuilder(PaymentCode code, String cardToken) {
        this.code = code;
        this.cardToken = cardToken;
    }

    @Override
    public PaymentRequest build() {
        PaymentData data = buildData();
        data.setCardToken(cardToken);
        data.setSecurityCode(securityCode);
        PaymentRequest request = new PaymentRequest();
        request.setCode(code);
        request.setData(data);
        return request;
    }
}
