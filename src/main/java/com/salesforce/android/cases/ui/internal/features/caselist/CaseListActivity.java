/*
 * Hosts the case list screen in the same way as the feed activity. The constructor wires a
 * PresenterBinding for CaseListContract with this activity as host. onCreate inflates the layout,
 * finds the list view and binds, and finish unbinds. No intent extras are read.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import app.cases.feed.PresenterBinding;

import app.caselist.ui.CaseListContract;
import app.caselist.ui.CaseListView2;
import app.ui.HostActivity;

import android.os.Bundle;
import com.salesforce.android.cases.R;


public class CaseListActivity extends HostActivity {

    public CaseListView2 listView;
    public final PresenterBinding presenterBinder;

    public CaseListActivity() {
        PresenterBinding binding = new PresenterBinding(this, CaseListContract.class, 1);
        binding.host = this;
        presenterBinder = binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cases_activity_case_list);
        listView = (CaseListView2) findViewById(R.id.cases_case_list_view);

        presenterBinder.bind();
    }

    @Override
    public final void finish() {
        super.finish();
        // Unbinding is tied to finish. onDestroy only calls super, so the binding is released only
        // on this path.
        presenterBinder.unbind();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
