// Stand-in for the payment-gateway SDK (no registry serves it): a request or response converted to and from JSON.
package com.garrovo.pgw.sdk.android.core.api.retrofit.converter;

public interface JsonSerializable {
    Object fromJson(String json);

    String toJson();
}
