/*
 * Builds SiteServiceProvider objects from a networking provider, the store configuration and the
 * user profile, each taken from its own Provider. create stores the three providers, and get
 * resolves them and passes the values to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * Singleton scope is listed as metadata only; this class keeps no instance, so each get gives a
 * new object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SiteServiceProvider_Factory implements Factory<SiteServiceProvider> {
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;
    private final Provider<UserProfileProvider> userProfileProviderProvider;

    /**
     * The providers are stored unchecked, so a null provider fails only when get calls it.
     */
    public SiteServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
        this.userProfileProviderProvider = userProfileProviderProvider;
    }

    public static SiteServiceProvider_Factory create(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
        return new SiteServiceProvider_Factory(mmoNetworkingProviderProvider, storeConfigProviderProvider, userProfileProviderProvider);
    }

    /**
     * The order is networking, store configuration, user profile, the same as the constructor.
     */
    public static SiteServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
        return new SiteServiceProvider(mmoNetworkingProvider, storeConfigProvider, userProfileProvider);
    }

    @Override
    public SiteServiceProvider get() {
        // The three providers are resolved left to right on each call.
        return SiteServiceProvider_Factory.newInstance(this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get(), this.userProfileProviderProvider.get());
    }
}
