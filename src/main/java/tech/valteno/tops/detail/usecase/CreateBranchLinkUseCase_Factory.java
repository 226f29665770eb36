/*
 * Builds CreateBranchLinkUseCase objects for Dagger from an Android Context and a
 * StoreConfigProvider. Each of these sits behind its own Provider. get reads both Providers,
 * context first, and passes them to newInstance, which forwards them to the use case constructor.
 * The constructor, create, get and newInstance all list the two dependencies in the same order.
 */
package tech.valteno.tops.detail.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * The qualifier metadata records that the Context parameter is bound under the ApplicationContext
 * qualifier. The graph therefore supplies the Context bound under that qualifier, not an
 * unqualified Context binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class CreateBranchLinkUseCase_Factory implements Factory<CreateBranchLinkUseCase> {
    private final Provider<Context> contextProvider;

    private final Provider<StoreConfigProvider> storeConfigProvider;

    public CreateBranchLinkUseCase_Factory(Provider<Context> contextProvider,
            Provider<StoreConfigProvider> storeConfigProvider) {
        this.contextProvider = contextProvider;
        this.storeConfigProvider = storeConfigProvider;
    }

    @Override
    public CreateBranchLinkUseCase get() {
        // Both Providers are read on every call, context before store config, so the values match
        // the positions of newInstance's parameters.
        return newInstance(contextProvider.get(), storeConfigProvider.get());
    }

    public static CreateBranchLinkUseCase_Factory create(Provider<Context> contextProvider,
            Provider<StoreConfigProvider> storeConfigProvider) {
        return new CreateBranchLinkUseCase_Factory(contextProvider, storeConfigProvider);
    }

    public static CreateBranchLinkUseCase newInstance(Context context,
            StoreConfigProvider storeConfigProvider) {
        return new CreateBranchLinkUseCase(context, storeConfigProvider);
    }
}
