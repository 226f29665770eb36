// Stand-in for the payment-gateway SDK (no registry serves it): result callback of SDK calls.
package com.garrovo.pgw.sdk.android.callback;

public interface APIResponseCallback<T> {
    void onResponse(T response);

    void onFailure(Throwable throwable);
}
