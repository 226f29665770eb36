/*
 * Builds a CasePublisherPresenter from the client and a new HandlerFactory, and reports which
 * requested presenter types it can serve.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;
import com.salesforce.android.cases.ui.internal.utils.HandlerFactory;

/**
 * Provides an instance of {@link CasePublisherPresenter}
 */
public class CasePublisherPresenterProvider implements PresenterProvider<CasePublisherContract.Presenter> {

    @Override
    public CasePublisherContract.Presenter create(CaseUIClientImpl client) {
        return new CasePublisherPresenter(client, new HandlerFactory());
    }

    @Override
    public boolean canProvide(Class<? extends BasePresenter> presenterClass) {
        // True when the requested class is CasePublisherContract.Presenter or any supertype of it,
        // for example BasePresenter, which it extends.
        return presenterClass.isAssignableFrom(CasePublisherContract.Presenter.class);
    }
}
