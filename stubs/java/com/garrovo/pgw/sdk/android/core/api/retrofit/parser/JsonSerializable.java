// Stand-in for the payment-gateway SDK (no registry serves it): a model parsed from JSON and written back.
package com.garrovo.pgw.sdk.android.core.api.retrofit.parser;

public interface JsonSerializable {
    Object parseJson(String json);

    String toJson();
}
