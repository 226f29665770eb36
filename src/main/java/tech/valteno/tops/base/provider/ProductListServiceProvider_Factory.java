/*
 * Builds ProductListServiceProvider objects from a networking provider and the store
 * configuration, both taken from injected providers. create stores the pair, and get resolves them
 * and hands the results to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * The scope is listed as Singleton, but this class keeps no instance, so each get returns a new
 * object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProductListServiceProvider_Factory implements Factory<ProductListServiceProvider> {
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * Neither provider is checked for null; a null one only fails when get calls it.
     */
    public ProductListServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static ProductListServiceProvider_Factory create(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new ProductListServiceProvider_Factory(mmoNetworkingProviderProvider, storeConfigProviderProvider);
    }

    public static ProductListServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider) {
        return new ProductListServiceProvider(mmoNetworkingProvider, storeConfigProvider);
    }

    @Override
    public ProductListServiceProvider get() {
        // Networking is resolved before store configuration on each call.
        return ProductListServiceProvider_Factory.newInstance(this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get());
    }
}
