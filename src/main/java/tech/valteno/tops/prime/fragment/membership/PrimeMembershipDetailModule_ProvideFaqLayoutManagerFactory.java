/*
 * Supplies a LinearLayoutManager by passing an activity Context to the module's
 * provideFaqLayoutManager method. get() asks the module again on each run, so callers receive
 * whatever that method returns on that call.
 */
package tech.valteno.tops.prime.fragment.membership;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * As the qualifier metadata shows, the Context comes from the ActivityContext binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrimeMembershipDetailModule_ProvideFaqLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final PrimeMembershipDetailModule module;

    private final Provider<Context> contextProvider;

    public PrimeMembershipDetailModule_ProvideFaqLayoutManagerFactory(PrimeMembershipDetailModule module,
                                                                      Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    // Reads the context provider first, then delegates to the static helper below.
    @Override
    public LinearLayoutManager get() {
        return provideFaqLayoutManager(module, contextProvider.get());
    }

    public static PrimeMembershipDetailModule_ProvideFaqLayoutManagerFactory create(
            PrimeMembershipDetailModule module, Provider<Context> contextProvider) {
        return new PrimeMembershipDetailModule_ProvideFaqLayoutManagerFactory(module, contextProvider);
    }

    // Throws NullPointerException through checkNotNullFromProvides when the module returns null,
    // instead of handing null to the caller.
    public static LinearLayoutManager provideFaqLayoutManager(PrimeMembershipDetailModule instance,
                                                              Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFaqLayoutManager(context));
    }
}
