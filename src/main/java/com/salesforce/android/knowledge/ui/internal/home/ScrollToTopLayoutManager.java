package com.salesforce.android.knowledge.ui.internal.home;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollToTopLayoutManager extends LinearLayoutManager {

    /**
     * Scrolls so that the item at the given position sits at the top with no offset.
     * @param position The position of the item to scroll to.
     */
    @Override
    public final void n0(final int position) {
        Y0(position, 0);
    }

    /**
     * Protected constructor: only subclasses or code in this package can create this manager.
     */
    protected ScrollToTopLayoutManager() {
        super(0);
    }
}
