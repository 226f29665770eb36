/*
 * Click listener that serves two buttons of a CaseListView, with the button picked by action.
 */
package app.caselist.ui;

import android.view.View;

import com.salesforce.android.cases.ui.internal.features.caselist.CaseListView;

public final class CaseListClickListener implements View.OnClickListener {
    public final CaseListView listView;
    /**
     * 0: the create-case button, 1: the toolbar's close button.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        // Action 0 forwards to the presenter's createCaseButtonClicked. Any other value finishes
        // the hosting activity, which needs the list view's context to be an Activity; otherwise
        // the cast throws ClassCastException.
        if (this.action == 0) {
            listView.presenter.createCaseButtonClicked();
        } else {
            ((android.app.Activity) listView.getContext()).finish();
        }
    }

    public CaseListClickListener(CaseListView listView, int action) {
        this.action = action;
        this.listView = listView;
    }
}
