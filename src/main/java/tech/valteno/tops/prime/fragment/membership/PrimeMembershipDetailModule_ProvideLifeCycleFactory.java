/*
 * Gives out the Lifecycle that the module derives from a PrimeMembershipDetailFragment. Each get()
 * fetches the fragment from its provider and asks the module again, keeping nothing between calls.
 */
package tech.valteno.tops.prime.fragment.membership;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata is empty here, so the Lifecycle binding carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrimeMembershipDetailModule_ProvideLifeCycleFactory implements Factory<Lifecycle> {
    private final PrimeMembershipDetailModule module;

    private final Provider<PrimeMembershipDetailFragment> fragmentProvider;

    public PrimeMembershipDetailModule_ProvideLifeCycleFactory(
            PrimeMembershipDetailModule module, Provider<PrimeMembershipDetailFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Lifecycle get() {
        return provideLifeCycle(module, fragmentProvider.get());
    }

    public static PrimeMembershipDetailModule_ProvideLifeCycleFactory create(
            PrimeMembershipDetailModule module, Provider<PrimeMembershipDetailFragment> fragmentProvider) {
        return new PrimeMembershipDetailModule_ProvideLifeCycleFactory(module, fragmentProvider);
    }

    // Fails with NullPointerException through checkNotNullFromProvides if provideLifeCycle returns
    // null, so a caller of get() never receives null.
    public static Lifecycle provideLifeCycle(PrimeMembershipDetailModule instance,
                                             PrimeMembershipDetailFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.provideLifeCycle(fragment));
    }
}
