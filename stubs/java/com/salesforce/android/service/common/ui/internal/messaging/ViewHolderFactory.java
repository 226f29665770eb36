// Stand-in for the Salesforce service SDK's row factory of a message feed (no registry serves it).
package com.salesforce.android.service.common.ui.internal.messaging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory {
    int getItemViewType(Object messageModel);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object messageModel);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, LayoutInflater layoutInflater);
}
