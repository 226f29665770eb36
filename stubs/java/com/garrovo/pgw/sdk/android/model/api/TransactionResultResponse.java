// Stand-in for the payment-gateway SDK (no registry serves it): the gateway's answer to a payment, read from its JSON.
package com.garrovo.pgw.sdk.android.model.api;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONException;

public final class TransactionResultResponse extends BaseTransactionResultResponse {
    public TransactionResultResponse(String json) throws JSONException {
        populateFields(new JsonObjectWrapper(json), this);
    }
}
