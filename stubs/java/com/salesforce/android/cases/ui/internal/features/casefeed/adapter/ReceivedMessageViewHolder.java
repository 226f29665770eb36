// Stand-in for the Salesforce cases SDK's feed row (no registry serves it): shows one ReceivedMessageModel in the row's text view.
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.ReceivedMessageModel;

public class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
    final TextView textView;

    public ReceivedMessageViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }

    public void setData(ReceivedMessageModel data) {
        textView.setText(data.getAuthor() + ": " + data.getText());
    }
}
