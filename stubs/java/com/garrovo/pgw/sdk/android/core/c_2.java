// Stand-in for the payment-gateway SDK (no registry serves it): the SDK's accessor of its one PGWSDK.
package com.garrovo.pgw.sdk.android.core;

public final class c_2 {
    private static final PGWSDK INSTANCE = new PGWSDK();

    private c_2() {
    }

    public static PGWSDK a() {
        return INSTANCE;
    }
}
