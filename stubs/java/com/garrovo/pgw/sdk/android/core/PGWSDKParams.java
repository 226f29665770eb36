// Stand-in for the payment-gateway SDK (no registry serves it): SDK settings; only the locale is read.
package com.garrovo.pgw.sdk.android.core;

public final class PGWSDKParams {
    private String locale = "en";

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
