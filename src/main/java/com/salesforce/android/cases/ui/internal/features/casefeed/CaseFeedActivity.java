/*
 * Hosts the case feed screen. The constructor wires a PresenterBinding for Presenter with this
 * activity as host. onCreate inflates the layout, binds the presenter, then passes the intent's
 * case id to the feed view, and finish unbinds it.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import app.cases.feed.CaseView;
import app.cases.feed.Presenter;
import app.cases.feed.PresenterBinding;
import app.ui.HostActivity;

import android.os.Bundle;
import com.salesforce.android.cases.R;


public class CaseFeedActivity extends HostActivity {

    public CaseView feedView;
    public final PresenterBinding presenterBinder;

    public CaseFeedActivity() {
        PresenterBinding binding = new PresenterBinding(this, Presenter.class, 0);
        binding.host = this;
        presenterBinder = binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cases_activity_case_feed);
        feedView = (CaseView) findViewById(R.id.cases_case_feed_view);

        presenterBinder.bind();
        // Runs after bind. CaseFeedView.setCaseId throws IllegalStateException when the
        // EXTRA_CASE_ID extra is absent or when the view has no presenter yet.
        feedView.setCaseId(getIntent().getStringExtra("EXTRA_CASE_ID"));
    }

    @Override
    public final void finish() {
        super.finish();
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
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
