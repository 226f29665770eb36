// Stand-in for the payment-gateway SDK (no registry serves it): payments and their status go to the backend replacement's gateway routes, which decline until a test approves payments; a test may instead set the answer.
package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;

import android.os.Handler;
import android.os.Looper;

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
                    answer = gateway("pgw/payment", new JSONObject().put("paymentToken", request.getPaymentToken()));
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

    /** Sends [body] to the gateway's [route] (on the backend replacement), e.g. a payment under its token, and returns its answer. */
    private static String gateway(String route, JSONObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(BackendUrl.base() + route).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Asks the gateway how a payment ended (e.g. after its 3-D Secure page); answers on the main thread. */
    public void transactionStatus(TransactionStatusRequest request, APIResponseCallback<TransactionStatusResponse> callback) {
        if (answerCode == null) {
            new Thread(() -> {
                String answer;
                try {
                    answer = gateway("pgw/transaction/status", new JSONObject().put("transactionID", request.getTransactionID()));
                } catch (Exception e) {
                    answer = null; // no gateway reached: declined
                }
                String status = answer;
                new Handler(Looper.getMainLooper()).post(() -> answerStatus(request, status, callback));
            }, "pgw-sdk").start();
            return;
        }
        answerStatus(request, null, callback);
    }

    private void answerStatus(TransactionStatusRequest request, String answer, APIResponseCallback<TransactionStatusResponse> callback) {
        try {
            JSONObject json = answer != null ? new JSONObject(answer) : answer();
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
