// Stand-in for the Salesforce service SDK's message feed adapter (no registry serves it): a list of message models drawn through a ViewHolderFactory.
package com.salesforce.android.service.common.ui.internal.messaging;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;

import java.util.ArrayList;
import java.util.List;

public class MessageFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ViewHolderFactory factory;
    private final LayoutInflaterFactory inflaterFactory;
    private final List<Object> items = new ArrayList<>();

    MessageFeedAdapter(ViewHolderFactory factory, LayoutInflaterFactory inflaterFactory) {
        this.factory = factory;
        this.inflaterFactory = inflaterFactory;
    }

    public void bind(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    public void setItems(List<?> models) {
        items.clear();
        items.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) { return factory.getItemViewType(items.get(position)); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return factory.onCreateViewHolder(parent, viewType, inflaterFactory.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        factory.onBindViewHolder(holder, holder.getItemViewType(), items.get(position));
    }

    @Override
    public int getItemCount() { return items.size(); }

    public static class Builder {
        private ViewHolderFactory factory;
        private LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();

        public Builder viewHolderFactory(ViewHolderFactory value) { factory = value; return this; }

        public Builder layoutInflaterFactory(LayoutInflaterFactory value) { inflaterFactory = value; return this; }

        public MessageFeedAdapter build() { return new MessageFeedAdapter(factory, inflaterFactory); }
    }
}
