/*
 * Maps three message model classes to integer view types, inflates a layout and matching holder
 * for each type, and binds a model to its holder. The view type that getItemViewType returns is
 * the one later passed to onCreateViewHolder and onBindViewHolder, so all three methods must use
 * the same constants. An unknown model class throws IllegalStateException, and an unknown type
 * throws IllegalArgumentException on create but is ignored on bind.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.HorizontalRuleModel;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.ReceivedMessageModel;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.SentMessageModel;
import com.salesforce.android.service.common.ui.internal.messaging.ViewHolderFactory;

/**
 * Produces RecyclerView.ViewHolder's that display messages within a message thread.
 */
public class MessageViewFactory implements ViewHolderFactory {
    /**
     * The three values must stay distinct, because each one is the only key that links a model
     * class to its layout, holder and bind cast.
     */
    private final int receivedViewType = 1;
    private final int sentViewType = 2;
    private final int horizontalRuleViewType = 3;

    @Override
    public int getItemViewType(Object messageModel) {
        // A null model fails every instanceof check and reaches the else branch, where getClass()
        // throws NullPointerException instead of the IllegalStateException.
        if (messageModel instanceof ReceivedMessageModel) {
            return receivedViewType;
        } else if (messageModel instanceof SentMessageModel) {
            return sentViewType;
        } else if (messageModel instanceof HorizontalRuleModel) {
            return horizontalRuleViewType;
        } else {
            throw new IllegalStateException("Unknown message item type: " + messageModel.getClass().getCanonicalName());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object messageModel) {
        // Each cast assumes the holder was created for the same viewType and the model produced
        // that type, for example type 2 with a SentMessageModel and SentMessageViewHolder; a
        // mismatch throws ClassCastException.
        if (viewType == receivedViewType) {
            ReceivedMessageModel rxMessage = (ReceivedMessageModel) messageModel;
            ((ReceivedMessageViewHolder) holder).setData(rxMessage);
        } else if (viewType == sentViewType) {
            SentMessageModel sentMessage = (SentMessageModel) messageModel;
            ((SentMessageViewHolder) holder).setData(sentMessage);
        } else if (viewType == horizontalRuleViewType) {
            HorizontalRuleModel horizontalRuleModel = (HorizontalRuleModel) messageModel;
            ((HorizontalRuleViewHolder) holder).setData(horizontalRuleModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, LayoutInflater layoutInflater) {
        if (viewType == receivedViewType) {
            // Passing false for attachToRoot applies the parent's layout params but leaves adding
            // the view to RecyclerView.
            View view = layoutInflater.inflate(R.layout.salesforce_message_received, viewGroup, false);
            return new ReceivedMessageViewHolder(view);
        } else if (viewType == sentViewType) {
            View view = layoutInflater.inflate(R.layout.salesforce_message_sent, viewGroup, false);
            return new SentMessageViewHolder(view);
        } else if (viewType == horizontalRuleViewType) {
            View view = layoutInflater.inflate(R.layout.salesforce_message_horizontal_rule, viewGroup, false);
            return new HorizontalRuleViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }
}
