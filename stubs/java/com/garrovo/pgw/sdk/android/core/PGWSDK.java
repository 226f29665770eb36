// Stand-in for the payment-gateway SDK (no registry serves it): contacts no gateway; every payment and status answer is declined unless a test sets the answer.
package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;

import org.json.JSONObject;

public class PGWSDK {
    /** Response code of the stand-in's default answer; no gateway code of success or 3-D Secure. */
    public static final String DECLINED = "4200";

    private String answerCode = DECLINED;
    private String answerDescription = "Transaction declined";
    private String answerData = "";
    private TransactionResultRequest lastRequest;

    /** Sets the answer of later calls; only tests call this. */
    public void setAnswer(String responseCode, String responseDescription, String data) {
        answerCode = responseCode;
        answerDescription = responseDescription;
        answerData = data;
    }

    public TransactionResultRequest getLastRequest() {
        return lastRequest;
    }

    public void proceedTransaction(TransactionResultRequest request, APIResponseCallback<TransactionResultResponse> callback) {
        lastRequest = request;
        try {
            callback.onResponse(new TransactionResultResponse(answer().toString()));
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    public void transactionStatus(TransactionStatusRequest request, APIResponseCallback<TransactionStatusResponse> callback) {
        try {
            JSONObject json = answer();
            json.put("additionalInfo", new JSONObject().put("transactionInfo",
                    new JSONObject().put("invoiceNo", request.getTransactionID())));
            callback.onResponse(new TransactionStatusResponse(json.toString()));
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    private JSONObject answer() throws Exception {
        return new JSONObject()
                .put("responseCode", answerCode)
                .put("responseDescription", answerDescription)
                .put("data", answerData);
    }
}
