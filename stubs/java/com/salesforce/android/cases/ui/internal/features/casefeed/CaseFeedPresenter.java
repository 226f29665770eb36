// Stand-in for the Salesforce cases SDK's case feed presenter (no registry serves it): shows one case's subject and feed from CaseUI and adds the customer's comments to it.
package com.salesforce.android.cases.ui.internal.features.casefeed;

import app.cases.feed.BasePresenter;

import com.salesforce.android.cases.ui.CaseUI;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

public class CaseFeedPresenter extends BasePresenter {
    @Override
    public void start() {
        CaseFeedView feedView = (CaseFeedView) view;
        CaseListItemViewModel item = CaseUI.getCase(caseId);
        if (item != null) {
            feedView.setTitle(item.getSubject());
        }
        feedView.feedAdapter.setItems(CaseUI.getFeed(caseId));
        view.showFeed();
    }

    @Override
    public void postComment(String text) {
        CaseUI.postComment(caseId, text);
        ((CaseFeedView) view).messageEditText.setText("");
        view.refresh();
        start();
    }
}
