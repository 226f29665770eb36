// Stand-in for the payment-gateway SDK (no registry serves it): holds the client id and locale that requests carry.
package com.garrovo.pgw.sdk.android.core;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    private String clientId = "";
    private final PGWSDKParams params = new PGWSDKParams();

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public PGWSDKParams getPGWSDKParams() {
        return params;
    }
}
