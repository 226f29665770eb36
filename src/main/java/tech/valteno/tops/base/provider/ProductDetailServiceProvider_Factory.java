/*
 * Produces ProductDetailServiceProvider objects from the user profile, a networking provider and
 * the store configuration, each fetched from its own Provider. create stores the three providers,
 * and each get resolves them and passes the values to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * No qualifiers are listed; the Singleton scope is metadata only, since this class builds a new
 * object on each get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProductDetailServiceProvider_Factory implements Factory<ProductDetailServiceProvider> {
    private final Provider<UserProfileProvider> userProfileProviderProvider;
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * Unlike most sibling factories, the user profile comes first here, so callers must follow
     * this parameter order exactly.
     */
    public ProductDetailServiceProvider_Factory(Provider<UserProfileProvider> userProfileProviderProvider, Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.userProfileProviderProvider = userProfileProviderProvider;
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static ProductDetailServiceProvider_Factory create(Provider<UserProfileProvider> userProfileProviderProvider, Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new ProductDetailServiceProvider_Factory(userProfileProviderProvider, mmoNetworkingProviderProvider, storeConfigProviderProvider);
    }

    /**
     * This can be called directly with objects that already exist, bypassing the providers.
     */
    public static ProductDetailServiceProvider newInstance(UserProfileProvider userProfileProvider, MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider) {
        return new ProductDetailServiceProvider(userProfileProvider, mmoNetworkingProvider, storeConfigProvider);
    }

    @Override
    public ProductDetailServiceProvider get() {
        // The user profile is resolved first, then networking, then store configuration, matching
        // the constructor's order.
        return ProductDetailServiceProvider_Factory.newInstance(this.userProfileProviderProvider.get(), this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get());
    }
}
