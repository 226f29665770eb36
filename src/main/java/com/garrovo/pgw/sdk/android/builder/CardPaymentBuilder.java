/*
 * Collects card details through chained setters and combines them with the fields held by the
 * generic PaymentBuilder base to produce a PaymentRequest. The constructors fix the payment code,
 * and some also set the card number. Setters may run in any order before build(), which copies
 * every field into a PaymentData and wraps it with the code.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class CardPaymentBuilder extends PaymentBuilder<CardPaymentBuilder> {

    private String cardNo;
    private String bank;
    private String country;
    private boolean tokenize;

    /**
     * Private, so every public path sets a payment code before build() uses it.
     */
    private CardPaymentBuilder() {

    }

    public CardPaymentBuilder(String code) {
        this.code = new PaymentCode(code);
    }

    public CardPaymentBuilder(PaymentCode code) {
        this.code = code;
    }

    public CardPaymentBuilder(String code, String cardNo) {
        this.code = new PaymentCode(code);
        this.cardNo = cardNo;
    }

    public CardPaymentBuilder(PaymentCode code, String cardNo) {
        this.code = code;
        this.cardNo = cardNo;
    }

    public final CardPaymentBuilder setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public final CardPaymentBuilder setCountry(String country) {
        this.country = country;
        return this;
    }
    
    public final CardPaymentBuilder setTokenize(boolean enable) {
        this.tokenize = enable;
        return this;
    }

    /**
     * Overridden to return this concrete type, so the chain stays typed as CardPaymentBuilder.
     */
    @Override
    public final CardPaymentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override public final PaymentRequest build() {
		// Starts from the data the base builder assembles and then adds the card fields. Bank,
		// country and tokenize pass through as null, null and false if never set.
		PaymentData data = buildData();
		data.setCardNo(this.cardNo);
		data.setExpiryMonth(expiryMonth);
		data.setExpiryYear(expiryYear);
		data.setSecurityCode(securityCode);
		data.setPin(pin);
		data.setBank(this.bank);
		data.setCountry(this.country);
		data.setTokenize(this.tokenize);
        data.setInstallmentInterestType(installmentInterestType);
        data.setInstallmentPeriod(installmentPeriod);

		PaymentRequest request = new PaymentRequest();
		request.setCode(code);
		request.setData(data);
		return request;
	}
}
