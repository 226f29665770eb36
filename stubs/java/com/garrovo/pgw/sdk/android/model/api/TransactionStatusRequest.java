// Stand-in for the payment-gateway SDK (no registry serves it): asks the status of a transaction.
package com.garrovo.pgw.sdk.android.model.api;

public final class TransactionStatusRequest {
    private final String transactionID;
    private boolean additionalInfo;

    public TransactionStatusRequest(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionID() { return transactionID; }
    public boolean isAdditionalInfo() { return additionalInfo; }
    public void setAdditionalInfo(boolean additionalInfo) { this.additionalInfo = additionalInfo; }
}
