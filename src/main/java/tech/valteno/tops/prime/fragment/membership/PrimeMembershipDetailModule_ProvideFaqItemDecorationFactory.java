/*
 * Builds the PrimeFaqItemDecoration by handing an activity Context to the module's
 * provideFaqItemDecoration method. get() does this anew on every call, since the class keeps no
 * instance of its own.
 */
package tech.valteno.tops.prime.fragment.membership;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration;

/**
 * The qualifier named in QualifierMetadata marks the Context it receives as the one bound under
 * ActivityContext, not some other Context binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrimeMembershipDetailModule_ProvideFaqItemDecorationFactory implements Factory<PrimeFaqItemDecoration> {
    private final PrimeMembershipDetailModule module;

    private final Provider<Context> contextProvider;

    public PrimeMembershipDetailModule_ProvideFaqItemDecorationFactory(PrimeMembershipDetailModule module,
                                                                       Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PrimeFaqItemDecoration get() {
        return provideFaqItemDecoration(module, contextProvider.get());
    }

    public static PrimeMembershipDetailModule_ProvideFaqItemDecorationFactory create(
            PrimeMembershipDetailModule module, Provider<Context> contextProvider) {
        return new PrimeMembershipDetailModule_ProvideFaqItemDecorationFactory(module, contextProvider);
    }

    // Static form that needs no factory instance. checkNotNullFromProvides throws
    // NullPointerException if the module returns null, so a null decoration never leaves this
    // method.
    public static PrimeFaqItemDecoration provideFaqItemDecoration(PrimeMembershipDetailModule instance,
                                                                  Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFaqItemDecoration(context));
    }
}
