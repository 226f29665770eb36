// Stand-in for the payment-gateway SDK (no registry serves it): payments go to the backend replacement's gateway route, which declines until a test approves payments; a test may instead set the answer.
package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tech.valteno.tops.BackendUrl;

public class PGWSDK {
    /** Response code of the stand-in's default answer; no gateway code of success or 3-D Secure. */
    public static final String DECLINED = "4200";

    private String answerCode;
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
        if (answerCode == null) {
            new Thread(() -> {
                String answer;
                try {
                    answer = gateway(request);
                } catch (Exception e) {
                    answer = null; // no gateway reached: declined
                }
                try {
                    callback.onResponse(new TransactionResultResponse(answer != null ? answer : answer().toString()));
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }, "pgw-sdk").start();
            return;
        }
        try {
            callback.onResponse(new TransactionResultResponse(answer().toString()));
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    /** Sends the payment under its token to the gateway (the backend replacement's pgw/payment route) and returns its answer. */
    private static String gateway(TransactionResultRequest request) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(BackendUrl.base() + "pgw/payment").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONObject().put("paymentToken", request.getPaymentToken()).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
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
                .put("responseCode", answerCode == null ? DECLINED : answerCode)
                .put("responseDescription", answerDescription)
                .put("data", answerData);
    }
}
