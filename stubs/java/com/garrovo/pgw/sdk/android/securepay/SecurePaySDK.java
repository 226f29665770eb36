// Stand-in for the payment-gateway SDK (no registry serves it): packs card data into an opaque token instead of encrypting it for the gateway.
package com.garrovo.pgw.sdk.android.securepay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class SecurePaySDK {
    private final APIEnvironment environment;

    public SecurePaySDK(APIEnvironment environment) {
        this.environment = environment;
    }

    /**
     * Base64 of "cardNo|MM|YYYY|cvv|extra", so nothing in a request shows the card number as such.
     */
    public String getSecurePayToken(String cardNo, int expiryMonth, int expiryYear, String securityCode, String extra) {
        String data = cardNo + "|" + String.format("%02d", expiryMonth) + "|" + expiryYear + "|" + securityCode + "|" + extra;
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
