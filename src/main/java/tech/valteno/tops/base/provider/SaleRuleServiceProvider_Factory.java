/*
 * Builds SaleRuleServiceProvider objects from a networking provider and the store configuration,
 * each taken from its own Provider. create stores the two providers, and get resolves them and
 * forwards the results to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * Singleton scope is listed as metadata, yet this class creates a fresh instance on each get and
 * holds none itself.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SaleRuleServiceProvider_Factory implements Factory<SaleRuleServiceProvider> {
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * Providers are kept as given, with no null check, so a missing one only surfaces when get
     * runs.
     */
    public SaleRuleServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static SaleRuleServiceProvider_Factory create(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new SaleRuleServiceProvider_Factory(mmoNetworkingProviderProvider, storeConfigProviderProvider);
    }

    public static SaleRuleServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider) {
        return new SaleRuleServiceProvider(mmoNetworkingProvider, storeConfigProvider);
    }

    @Override
    public SaleRuleServiceProvider get() {
        // Networking is resolved first, then store configuration.
        return SaleRuleServiceProvider_Factory.newInstance(this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get());
    }
}
