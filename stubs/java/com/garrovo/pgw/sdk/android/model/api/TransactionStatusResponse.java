// Stand-in for the payment-gateway SDK (no registry serves it): the gateway's status of a transaction, read from its JSON.
package com.garrovo.pgw.sdk.android.model.api;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo;

import org.json.JSONException;

public final class TransactionStatusResponse extends BaseResponse {
    private final TransactionStatusAdditionalInfo additionalInfo;

    public TransactionStatusResponse(String json) throws JSONException {
        JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
        populateBaseFields(jsonObject, this);
        additionalInfo = TransactionStatusAdditionalInfo.fromJson(jsonObject.optString("additionalInfo", "{}"));
    }

    public TransactionStatusAdditionalInfo getAdditionalInfo() { return additionalInfo; }
}
