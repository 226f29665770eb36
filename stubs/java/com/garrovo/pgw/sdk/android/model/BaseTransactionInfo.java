// Stand-in for the payment-gateway SDK (no registry serves it): invoice number shared by the transaction models.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public class BaseTransactionInfo {
    private String invoiceNo = "";

    public BaseTransactionInfo() {
    }

    protected BaseTransactionInfo(Parcel in) {
        invoiceNo = in.readString();
    }

    protected static void fillFromJson(JsonObjectWrapper jsonObject, BaseTransactionInfo instance) {
        instance.invoiceNo = jsonObject.optString("invoiceNo", "");
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceNo);
    }
}
