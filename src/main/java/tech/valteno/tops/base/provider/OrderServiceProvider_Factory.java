/*
 * Builds OrderServiceProvider objects from a networking provider, the store configuration and the
 * user profile, each taken from its own Provider. Callers get the factory through create and then
 * call get, which resolves the three dependencies and forwards them to newInstance. newInstance
 * can also be called directly with objects that already exist, skipping the providers.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * No qualifiers are listed and the scope is listed as Singleton, yet the factory caches nothing
 * itself; a single shared instance depends on whatever holds this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OrderServiceProvider_Factory implements Factory<OrderServiceProvider> {
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;
    private final Provider<UserProfileProvider> userProfileProviderProvider;

    /**
     * The providers are stored as given and none is checked for null, so a null provider only
     * fails, with a NullPointerException, when get calls it.
     */
    public OrderServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
        this.userProfileProviderProvider = userProfileProviderProvider;
    }

    public static OrderServiceProvider_Factory create(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
        return new OrderServiceProvider_Factory(mmoNetworkingProviderProvider, storeConfigProviderProvider, userProfileProviderProvider);
    }

    public static OrderServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
        return new OrderServiceProvider(mmoNetworkingProvider, storeConfigProvider, userProfileProvider);
    }

    @Override
    public OrderServiceProvider get() {
        // Each call resolves the three providers again, in parameter order, and returns a new
        // OrderServiceProvider.
        return OrderServiceProvider_Factory.newInstance(this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get(), this.userProfileProviderProvider.get());
    }
}
