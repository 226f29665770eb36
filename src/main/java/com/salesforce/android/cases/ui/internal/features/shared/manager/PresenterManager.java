package com.salesforce.android.cases.ui.internal.features.shared.manager;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A manager of {@link BasePresenter} instances. Use the manager to retrieve a Presenter,
 * which is created by the first matching provider and cached by its class.
 */
public class PresenterManager {

    /**
     * Providers are consulted in list order, and the first whose canProvide accepts the class
     * builds the presenter. When several match, this order decides which one is used.
     */
    private final List<PresenterProvider> providers;

    /**
     * The cache is keyed by the requested class's hashCode. It holds at most one presenter per key
     * until destroyPresenter removes it.
     */
    private final SparseArrayCompat<BasePresenter> presenters;

    private PresenterManager(@NonNull List<PresenterProvider> providers) {
        this.providers = Collections.unmodifiableList(providers);
        presenters = new SparseArrayCompat<>(providers.size());
    }

    @NonNull
    public <P> P getPresenter(@NonNull CaseUIClientImpl caseUIClient, @NonNull Class<? extends BasePresenter> PresenterClass) {
        // Reuse a previously created Presenter
        BasePresenter presenter = findPresenter(PresenterClass);

        // First is best.
        if (presenter == null) {
            for (PresenterProvider provider : providers) {
                if (provider.canProvide(PresenterClass)) {
                    presenter = provider.create(caseUIClient);
                    // The presenter is stored under the requested class, not the created object's
                    // class, so later calls with the same class reuse it.
                    presenters.put(PresenterClass.hashCode(), presenter);
                    break;
                }
            }
        }

        // Fail if not found
        if (presenter == null) {
            // This is reached only when no provider accepts the class, and nothing is cached.
            throw new IllegalStateException("Could not create a presenter for the class " + PresenterClass.getCanonicalName() + ".");
        }

        // This cast is unchecked. A caller expecting the wrong type gets a ClassCastException at
        // its own assignment.
        return (P) presenter;
    }

    public void destroyPresenter(@NonNull Class<? extends BasePresenter> PresenterClass) {
        final BasePresenter presenter = presenters.get(PresenterClass.hashCode());
        if (presenter != null) {
            presenter.destroy();
        }
        // The presenter is destroyed before removal, and removing an absent key does nothing.
        presenters.remove(PresenterClass.hashCode());
    }

    private BasePresenter findPresenter(Class<? extends BasePresenter> PresenterClass) {
        return presenters.get(PresenterClass.hashCode(), null);
    }

    /**
     * Creates a new PresenterManager instance based on the given providers.
     */
    public static PresenterManager create(@NonNull PresenterProvider... providers) {
        return new PresenterManager(Arrays.asList(providers));
    }
}
