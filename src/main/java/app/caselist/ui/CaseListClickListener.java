package app.caselist.ui;

import android.view.View;

import com.salesforce.android.cases.ui.internal.features.caselist.CaseListView;

public final class CaseListClickListener implements View.OnClickListener {
    public final CaseListView listView;
    /**
     * Fixed at construction, so it does not follow later moves of the item.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        // 0: the create-case button, 1: the toolbar's close button
        if (i == 0) {
            listView.presenter.createCaseButtonClicked();
        } else {
            ((android.app.Activity) listView.getContext()).finish();
        }
    }

    public CaseListClickListener(CaseListView listView, int i) {
        this.position = i;
        this.listView = listView;
    }
}
