/*
 * Connects CasePublisherActivity to its presenter. Once the base delegate supplies the presenter,
 * this registers itself as the listener, gives the view the activity's fragment manager, and
 * starts the presenter with that view. Back presses go to the presenter, and the presenter's exit
 * call finishes the activity.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import com.salesforce.android.cases.ui.internal.features.shared.BaseActivityDelegate;

/**
 * Presenter/View controller for handling the lifecycle of {@link CasePublisherActivity}
 */
public class CasePublisherActivityDelegate
        extends BaseActivityDelegate<CasePublisherActivity, CasePublisherContract.Presenter>
        implements CasePublisherContract.Presenter.Listener {
    private CasePublisherActivity activity;
    private CasePublisherContract.Presenter presenter;

    public CasePublisherActivityDelegate(CasePublisherActivity activity) {
        super(activity, CasePublisherContract.Presenter.class);
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        // The presenter is only assigned in onPresenterCreated, so it can still be null if the
        // activity is destroyed first.
        if (presenter != null) {
            presenter.clearListener();
        }
    }

    @Override
    protected void onPresenterCreated(CasePublisherContract.Presenter presenter) {
        this.presenter = presenter;
        presenter.setListener(this);

        // Set before start, so the view already has its fragment manager when the presenter begins
        // using it.
        activity.getView().setFragmentManager(activity.getSupportFragmentManager());
        presenter.start(activity.getView());
    }

    @Override
    public void exit() {
        activity.finish();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false while no presenter has been created; otherwise the presenter decides.
        return presenter != null && presenter.handleBack();
    }
}
