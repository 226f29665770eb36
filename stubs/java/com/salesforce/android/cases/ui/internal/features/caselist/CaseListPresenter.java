// Stand-in for the Salesforce cases SDK's case list presenter (no registry serves it): shows the cases CaseUI keeps, opens one on a tap, opens the publisher from the create button.
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.caselist.ui.BaseCaseListPresenter;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.CaseUI;
import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedActivity;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity;

import java.util.List;

public class CaseListPresenter extends BaseCaseListPresenter {
    @Override
    public void onStart() {
        CaseListView listView = (CaseListView) view;
        // Cases are read synchronously from CaseUI's memory, so loading ends at once, whereas the
        // SDK fetches them from the Salesforce org.
        List<CaseListItemViewModel> cases = CaseUI.casesNewestFirst();
        listView.setTitle(listView.getContext().getString(R.string.cases_list_title));
        listView.adapter.items.clear();
        listView.adapter.items.addAll(cases);
        listView.adapter.notifyDataSetChanged();
        listView.emptyView.setVisibility(cases.isEmpty() ? View.VISIBLE : View.GONE);
        isLoading = false;
    }

    @Override
    public void caseListItemClicked(CaseListItemViewModel item) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, CaseFeedActivity.class).putExtra("EXTRA_CASE_ID", item.getId()));
    }

    @Override
    public void createCaseButtonClicked() {
        Context context = view.getContext();
        context.startActivity(new Intent(context, CasePublisherActivity.class));
    }
}
