/*
 * Frame layout that asks for window insets to be dispatched again each time it is attached, but
 * only if it fits system windows.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import insets.InsetsHelper;

public class InsetFrameLayout extends FrameLayout {

    public InsetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without the flag no new inset pass is requested.
        if (getFitsSystemWindows()) {
            InsetsHelper.requestApplyInsets(this);
        }
    }
}
