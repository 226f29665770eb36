// Stand-in for the Salesforce cases SDK's feed entry written by the customer (no registry serves it).
package com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel;

public class SentMessageModel {
    private final String text;
    private final String date;

    public SentMessageModel(String text, String date) {
        this.text = text;
        this.date = date;
    }

    public String getText() { return text; }

    public String getDate() { return date; }
}
