// Stand-in for the payment-gateway SDK (no registry serves it): the payment details a builder collects.
package com.garrovo.pgw.sdk.android.model;

public final class PaymentData {
    private String name;
    private String email;
    private String cardNo;
    private String cardToken;
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    private String pin;
    private String bank;
    private String country;
    private boolean tokenize;
    private String installmentInterestType;
    private int installmentPeriod;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getCardToken() { return cardToken; }
    public void setCardToken(String cardToken) { this.cardToken = cardToken; }
    public int getExpiryMonth() { return expiryMonth; }
    public void setExpiryMonth(int expiryMonth) { this.expiryMonth = expiryMonth; }
    public int getExpiryYear() { return expiryYear; }
    public void setExpiryYear(int expiryYear) { this.expiryYear = expiryYear; }
    public String getSecurityCode() { return securityCode; }
    public void setSecurityCode(String securityCode) { this.securityCode = securityCode; }
    public String getPin() { return pin; }
    public void setPin(String pin) { this.pin = pin; }
    public String getBank() { return bank; }
    public void setBank(String bank) { this.bank = bank; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public boolean isTokenize() { return tokenize; }
    public void setTokenize(boolean tokenize) { this.tokenize = tokenize; }
    public String getInstallmentInterestType() { return installmentInterestType; }
    public void setInstallmentInterestType(String installmentInterestType) { this.installmentInterestType = installmentInterestType; }
    public int getInstallmentPeriod() { return installmentPeriod; }
    public void setInstallmentPeriod(int installmentPeriod) { this.installmentPeriod = installmentPeriod; }
}
