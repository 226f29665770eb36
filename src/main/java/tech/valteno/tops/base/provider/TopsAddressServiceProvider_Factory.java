/*
 * Builds TopsAddressServiceProvider objects from a networking provider, a TopsAddressService and
 * the store configuration, each fetched from its own Provider. create stores the three providers,
 * and each get resolves them and passes the values to newInstance, which calls the constructor.
 * This is the only factory here that combines the shared networking provider with a dedicated
 * address service.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.base.service.TopsAddressService;

/**
 * No qualifiers are listed; Singleton scope is recorded as metadata only, since this class returns
 * a new object on each get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TopsAddressServiceProvider_Factory implements Factory<TopsAddressServiceProvider> {
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<TopsAddressService> topsAddressServiceProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * The three providers have distinct types, so a wrong order does not compile.
     */
    public TopsAddressServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<TopsAddressService> topsAddressServiceProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.topsAddressServiceProvider = topsAddressServiceProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static TopsAddressServiceProvider_Factory create(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<TopsAddressService> topsAddressServiceProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new TopsAddressServiceProvider_Factory(mmoNetworkingProviderProvider, topsAddressServiceProvider, storeConfigProviderProvider);
    }

    /**
     * The order is networking, address service, store configuration, the same as the constructor.
     */
    public static TopsAddressServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider, TopsAddressService topsAddressService, StoreConfigProvider storeConfigProvider) {
        return new TopsAddressServiceProvider(mmoNetworkingProvider, topsAddressService, storeConfigProvider);
    }

    @Override
    public TopsAddressServiceProvider get() {
        // Networking is resolved first, then the address service, then store configuration.
        return TopsAddressServiceProvider_Factory.newInstance(this.mmoNetworkingProviderProvider.get(), this.topsAddressServiceProvider.get(), this.storeConfigProviderProvider.get());
    }
}
