// Stand-in for the Salesforce cases SDK's feed entry written by support (no registry serves it).
package com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel;

public class ReceivedMessageModel {
    private final String author;
    private final String text;
    private final String date;

    public ReceivedMessageModel(String author, String text, String date) {
        this.author = author;
        this.text = text;
        this.date = date;
    }

    public String getAuthor() { return author; }

    public String getText() { return text; }

    public String getDate() { return date; }
}
