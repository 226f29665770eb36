// Stand-in for the payment-gateway SDK (no registry serves it): merchant id and name shared by the merchant models.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public class BaseMerchantInfo {
    private String id = "";
    private String name = "";

    public BaseMerchantInfo() {
    }

    protected BaseMerchantInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    protected static void populateFromJson(JsonObjectWrapper jsonObject, BaseMerchantInfo instance) {
        instance.id = jsonObject.optString("id", "");
        instance.name = jsonObject.optString("name", "");
    }

    public String getId() { return id; }
    public String getName() { return name; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
