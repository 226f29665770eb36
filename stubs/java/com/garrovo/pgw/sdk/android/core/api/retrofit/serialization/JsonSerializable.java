// Stand-in for the payment-gateway SDK (no registry serves it): a model read from JSON that also gives its JSON as a tag.
package com.garrovo.pgw.sdk.android.core.api.retrofit.serialization;

public interface JsonSerializable {
    Object parseJson(String json);

    String getTag();
}
