/*
 * Relative layout for an article item that wraps every click listener before registering it.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import listeners.WrappedClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ArticleItemView extends RelativeLayout {

    public ArticleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Each listener passed in is wrapped with this view's context, and the superclass stores
        // the wrapper.
        super.setOnClickListener(new WrappedClickListener(getContext(), listener));
    }
}
