// Stand-in for the payment-gateway SDK (no registry serves it): fields shared by the payment builders.
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

@SuppressWarnings("unchecked")
public abstract class PaymentBuilder<T extends PaymentBuilder<T>> {
    protected PaymentCode code;
    protected String name;
    protected String email;
    protected int expiryMonth;
    protected int expiryYear;
    protected String securityCode;
    protected String pin;
    protected String installmentInterestType;
    protected int installmentPeriod;

    public T setName(String name) { this.name = name; return (T) this; }
    public T setEmail(String email) { this.email = email; return (T) this; }
    public T setExpiryMonth(int expiryMonth) { this.expiryMonth = expiryMonth; return (T) this; }
    public T setExpiryYear(int expiryYear) { this.expiryYear = expiryYear; return (T) this; }
    public T setSecurityCode(String securityCode) { this.securityCode = securityCode; return (T) this; }
    public T setPin(String pin) { this.pin = pin; return (T) this; }
    public T setInstallmentInterestType(String type) { this.installmentInterestType = type; return (T) this; }
    public T setInstallmentPeriod(int period) { this.installmentPeriod = period; return (T) this; }

    /** PaymentData holding the shared name and email; subclasses add their own fields. */
    protected PaymentData buildData() {
        PaymentData data = new PaymentData();
        data.setName(name);
        data.setEmail(email);
        return data;
    }

    public abstract PaymentRequest build();
}
