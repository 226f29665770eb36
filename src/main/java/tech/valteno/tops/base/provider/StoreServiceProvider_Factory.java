/*
 * Produces StoreServiceProvider objects from the user profile, a networking provider and the store
 * configuration, each taken from its own Provider. create stores the three providers, and each get
 * resolves them and forwards the results to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * No qualifiers are listed; Singleton scope is metadata here, and this class returns a fresh
 * object on each get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StoreServiceProvider_Factory implements Factory<StoreServiceProvider> {
    private final Provider<UserProfileProvider> userProfileProviderProvider;
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * The user profile comes first in this parameter list, so callers of create and newInstance
     * must keep that order.
     */
    public StoreServiceProvider_Factory(Provider<UserProfileProvider> userProfileProviderProvider, Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.userProfileProviderProvider = userProfileProviderProvider;
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static StoreServiceProvider_Factory create(Provider<UserProfileProvider> userProfileProviderProvider, Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new StoreServiceProvider_Factory(userProfileProviderProvider, mmoNetworkingProviderProvider, storeConfigProviderProvider);
    }

    /**
     * This can be called with objects that already exist, skipping the providers.
     */
    public static StoreServiceProvider newInstance(UserProfileProvider userProfileProvider, MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider) {
        return new StoreServiceProvider(userProfileProvider, mmoNetworkingProvider, storeConfigProvider);
    }

    @Override
    public StoreServiceProvider get() {
        // Resolution order is user profile, networking, then store configuration.
        return StoreServiceProvider_Factory.newInstance(this.userProfileProviderProvider.get(), this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get());
    }
}
