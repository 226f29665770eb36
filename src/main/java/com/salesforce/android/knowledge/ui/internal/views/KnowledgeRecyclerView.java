/*
 * Recycler view that queues a ViewRunnable on its own message queue each time it is attached to a
 * window.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import runnables.ViewRunnable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class KnowledgeRecyclerView extends RecyclerView {
    public KnowledgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // post runs the runnable later on the UI thread, after the attach callback has returned.
        post(new ViewRunnable(this, 9));
    }
}
