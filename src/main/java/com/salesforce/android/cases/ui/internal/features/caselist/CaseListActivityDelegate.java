/*
 * Connects a CaseListActivity's lifecycle to its case list presenter. When the base class supplies
 * the presenter, the delegate registers itself as listener and starts it with the activity's view.
 * After that it forwards back, resume and destroy events. Until then those calls do nothing, and
 * exit() finishes the activity.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import com.salesforce.android.cases.ui.internal.features.shared.BaseActivityDelegate;

public class CaseListActivityDelegate extends BaseActivityDelegate<CaseListActivity, CaseListContract.Presenter> implements CaseListContract.Presenter.Listener {

    private CaseListActivity activity2;
    private CaseListContract.Presenter presenter2;

    public CaseListActivityDelegate(CaseListActivity activity) {
        super(activity, CaseListContract.Presenter.class);
        activity2 = activity;
    }

    @Override
    public boolean onBackPressed() {
        if (presenter2 != null) {
            presenter2.handleBack();
        }

        // Returns false whether or not the presenter received handleBack.
        return false;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener drops the presenter's reference to this delegate, as the
        // contract's setListener requires.
        if (presenter2 != null) {
            presenter2.clearListener();
        }
    }

    @Override
    public void onResume() {
        if (presenter2 != null) {
            presenter2.resume();
        }
    }

    @Override
    protected void onPresenterCreated(CaseListContract.Presenter presenter) {
        // Stored for the lifecycle callbacks, and the listener is set before start so exit() can
        // be delivered from the start.
        presenter2 = presenter;
        presenter.setListener(this);
        presenter.start(activity2.getView());
    }

    @Override
    public void exit() {
        activity2.finish();
    }
}
