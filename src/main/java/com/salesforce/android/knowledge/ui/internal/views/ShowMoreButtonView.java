/*
 * Text view used as a button that dims while pressed. Touching down fades it to half opacity, and
 * lifting or cancelling fades it back to full, each over 100 ms.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

public class ShowMoreButtonView extends SalesforceTextView {
    public ShowMoreButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animate().alpha(0.5f).setDuration(100).start();
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancel is handled as well, so a gesture taken over by a parent does not leave the
            // button dimmed.
            animate().alpha(1).setDuration(100).start();
        }
        // Every event still reaches the superclass, so normal click handling and its return value
        // stay unchanged.
        return super.onTouchEvent(event);
    }
}
