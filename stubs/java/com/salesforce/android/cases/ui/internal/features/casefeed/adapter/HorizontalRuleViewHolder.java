// Stand-in for the Salesforce cases SDK's feed row (no registry serves it): shows one HorizontalRuleModel in the row's text view.
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.HorizontalRuleModel;

public class HorizontalRuleViewHolder extends RecyclerView.ViewHolder {
    final TextView textView;

    public HorizontalRuleViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }

    public void setData(HorizontalRuleModel data) {
        textView.setText(data.getLabel());
    }
}
