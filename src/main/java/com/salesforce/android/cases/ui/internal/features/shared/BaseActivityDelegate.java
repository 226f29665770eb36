/*
 * Ties an activity's lifecycle to a presenter held by the case UI client's presenter manager.
 * onCreate requests the client asynchronously; when it arrives, the presenter for presenterClass
 * is fetched and passed to the subclass through onPresenterCreated. Saving state forwards to the
 * presenter, and finish asks the manager to destroy it; both do nothing until the client has
 * arrived.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.ui.CaseUI;
import com.salesforce.android.cases.ui.CaseUIClient;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.manager.PresenterManager;
import com.salesforce.android.service.common.utilities.control.Async;

public abstract class BaseActivityDelegate<A extends AppCompatActivity, P extends BasePresenter> {

    private final A activity;
    private final Class<P> presenterClass;
    @Nullable
    private PresenterManager presenterManager;
    @Nullable
    private P presenter;

    public BaseActivityDelegate(A activity, Class<P> presenterClass) {
        this.activity = activity;
        this.presenterClass = presenterClass;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        CaseUI.with(activity)
              .uiClient()
              .onResult(new Async.ResultHandler<CaseUIClient>() {
                  @Override
                  public void handleResult(Async<?> async, @NonNull CaseUIClient caseUIClient) {
                      bindPresenter(caseUIClient);
                  }
              });
    }

    protected abstract void onPresenterCreated(P presenter);

    private void bindPresenter(@NonNull CaseUIClient caseUIClient) {
        CaseUIClientImpl uiClient = (CaseUIClientImpl) caseUIClient;
        presenterManager = uiClient.getPresenterManager();
        // Unchecked cast to P; the manager lookup is keyed by presenterClass.
        presenter = (P) presenterManager.getPresenter(uiClient, presenterClass);
        onPresenterCreated(presenter);
    }

    public void onResume() { }

    public boolean onBackPressed() {
        return false;
    }

    public void onSaveInstanceState(Bundle outState) {
        // presenter stays null until bindPresenter runs, so a save before the client arrives is
        // skipped.
        if (presenter != null) {
            presenter.saveState();
        }
    }

    /**
     * onDestroy leaves the presenter in the manager; only finish asks for its removal.
     */
    public void onDestroy() { }

    public void finish() {
        if (presenterManager != null) {
            presenterManager.destroyPresenter(presenterClass);
        }
    }

}
