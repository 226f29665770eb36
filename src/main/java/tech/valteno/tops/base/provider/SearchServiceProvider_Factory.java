/*
 * Produces SearchServiceProvider objects from a networking provider, the store configuration and
 * the remote configuration, each obtained from its own Provider. create stores the three
 * providers, and each get resolves them and passes the results to newInstance. The remote
 * configuration it needs is itself a RemoteConfigProvider, whose factory also constructs anew on
 * each call.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * No qualifiers are listed; Singleton scope is recorded but not applied by this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SearchServiceProvider_Factory implements Factory<SearchServiceProvider> {
    private final Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;
    private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

    /**
     * The three providers have distinct types, so passing them in the wrong order does not
     * compile.
     */
    public SearchServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider, Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
        this.mmoNetworkingProviderProvider = mmoNetworkingProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
        this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    }

    public static SearchServiceProvider_Factory create(Provider<MMONetworkingProvider> mmoNetworkingProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider, Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
        return new SearchServiceProvider_Factory(mmoNetworkingProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider);
    }

    /**
     * This can be called with objects that already exist, bypassing the providers.
     */
    public static SearchServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider, StoreConfigProvider storeConfigProvider, RemoteConfigProvider remoteConfigProvider) {
        return new SearchServiceProvider(mmoNetworkingProvider, storeConfigProvider, remoteConfigProvider);
    }

    @Override
    public SearchServiceProvider get() {
        // If the providers passed to create are unscoped, each call here also builds new store and
        // remote configuration objects along with the new SearchServiceProvider.
        return SearchServiceProvider_Factory.newInstance(this.mmoNetworkingProviderProvider.get(), this.storeConfigProviderProvider.get(), this.remoteConfigProviderProvider.get());
    }
}
