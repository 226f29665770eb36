// Stand-in for the payment-gateway SDK (no registry serves it): the SDK's JSONObject wrapper.
package com.garrovo.pgw.sdk.android.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectWrapper extends JSONObject {
    public JsonObjectWrapper() {
        super();
    }

    public JsonObjectWrapper(String json) throws JSONException {
        super(json);
    }
}
