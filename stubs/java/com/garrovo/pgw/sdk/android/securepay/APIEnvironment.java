// Stand-in for the payment-gateway SDK (no registry serves it): gateway environment choice.
package com.garrovo.pgw.sdk.android.securepay;

public enum APIEnvironment {
    SANDBOX,
    PRODUCTION
}
