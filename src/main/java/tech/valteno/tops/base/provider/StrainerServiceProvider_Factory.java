/*
 * Builds StrainerServiceProvider objects from an AEM networking provider, the user profile and the
 * store configuration, each taken from its own Provider. create stores the three providers, and
 * get resolves them and passes the values to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.aemnetworking.provider.AEMNetworkingProvider;

/**
 * Unlike the other factories in this package, the scope metadata here names no scope, so the
 * binding is recorded as unscoped and a new instance is expected on each request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StrainerServiceProvider_Factory implements Factory<StrainerServiceProvider> {
    private final Provider<AEMNetworkingProvider> aemNetworkingProviderProvider;
    private final Provider<UserProfileProvider> userProfileProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * This factory uses the AEM networking provider rather than the MMO one that most sibling
     * services take.
     */
    public StrainerServiceProvider_Factory(Provider<AEMNetworkingProvider> aemNetworkingProviderProvider, Provider<UserProfileProvider> userProfileProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.aemNetworkingProviderProvider = aemNetworkingProviderProvider;
        this.userProfileProviderProvider = userProfileProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static StrainerServiceProvider_Factory create(Provider<AEMNetworkingProvider> aemNetworkingProviderProvider, Provider<UserProfileProvider> userProfileProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new StrainerServiceProvider_Factory(aemNetworkingProviderProvider, userProfileProviderProvider, storeConfigProviderProvider);
    }

    /**
     * The order is AEM networking, user profile, store configuration, matching the constructor.
     */
    public static StrainerServiceProvider newInstance(AEMNetworkingProvider aemNetworkingProvider, UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
        return new StrainerServiceProvider(aemNetworkingProvider, userProfileProvider, storeConfigProvider);
    }

    @Override
    public StrainerServiceProvider get() {
        // All three providers are resolved again on each call, left to right.
        return StrainerServiceProvider_Factory.newInstance(this.aemNetworkingProviderProvider.get(), this.userProfileProviderProvider.get(), this.storeConfigProviderProvider.get());
    }
}
