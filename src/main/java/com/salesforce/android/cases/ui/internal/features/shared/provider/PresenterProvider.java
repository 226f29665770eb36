package com.salesforce.android.cases.ui.internal.features.shared.provider;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;

/**
 * Provider used with a
 * {@link com.salesforce.android.cases.ui.internal.features.shared.manager.PresenterManager}
 * to provide a specific {@link BasePresenter}
 */
public interface PresenterProvider<P extends BasePresenter> {

    /**
     * Returns true if this provider can work with the given {@code presenterClass}
     */
    boolean canProvide(Class<? extends BasePresenter> presenterClass);

    /**
     * Create a new presenter with the cases-client.
     */
    P create(CaseUIClientImpl caseUIClient);
}
