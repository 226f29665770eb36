/*
 * Assembles LoadProductImageUseCase from five dependencies: the product list service, the catalog
 * service, the store config, the remote config and the image cache. Each sits behind its own
 * Provider. The constructor and create only store the Providers. get reads them in constructor
 * order and passes the values to newInstance, which calls the use case constructor. Adding or
 * reordering a dependency means changing the fields, the constructor, create, get and newInstance
 * together, because arguments are matched only by position.
 */
package tech.valteno.tops.detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadProductImageUseCase_Factory implements Factory<LoadProductImageUseCase> {
    /**
     * This Provider is stored unresolved, like the other four fields, and read only inside get.
     */
    private final Provider<tech.valteno.tops.base.provider.TopsProductListServiceProvider> topsProductListServiceProvider;

    private final Provider<tech.valteno.tops.base.provider.CatalogServiceProvider> catalogServiceProvider;

    private final Provider<StoreConfigProvider> storeConfigProvider;

    private final Provider<tech.valteno.tops.base.provider.RemoteConfigProvider> remoteConfigProvider;

    /**
     * The image cache is injected here like the services, not created by this factory. Whether
     * calls share one cache depends on the binding behind this Provider.
     */
    private final Provider<tech.valteno.tops.base.provider.ImageCacheProvider> imageCacheProvider;

    public LoadProductImageUseCase_Factory(
            Provider<tech.valteno.tops.base.provider.TopsProductListServiceProvider> topsProductListServiceProvider,
            Provider<tech.valteno.tops.base.provider.CatalogServiceProvider> catalogServiceProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<tech.valteno.tops.base.provider.RemoteConfigProvider> remoteConfigProvider,
            Provider<tech.valteno.tops.base.provider.ImageCacheProvider> imageCacheProvider) {
        this.topsProductListServiceProvider = topsProductListServiceProvider;
        this.catalogServiceProvider = catalogServiceProvider;
        this.storeConfigProvider = storeConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.imageCacheProvider = imageCacheProvider;
    }

    @Override
    public LoadProductImageUseCase get() {
        // This reads the five Providers in constructor order (product list service, catalog
        // service, store config, remote config, image cache). It builds a new use case from them
        // on each call.
        return newInstance(topsProductListServiceProvider.get(),
                catalogServiceProvider.get(),
                storeConfigProvider.get(),
                remoteConfigProvider.get(),
                imageCacheProvider.get());
    }

    /**
     * This static entry point is equivalent to the constructor. It wraps the five Providers
     * without reading any of them.
     */
    public static LoadProductImageUseCase_Factory create(
            Provider<tech.valteno.tops.base.provider.TopsProductListServiceProvider> topsProductListServiceProvider,
            Provider<tech.valteno.tops.base.provider.CatalogServiceProvider> catalogServiceProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<tech.valteno.tops.base.provider.RemoteConfigProvider> remoteConfigProvider,
            Provider<tech.valteno.tops.base.provider.ImageCacheProvider> imageCacheProvider) {
        return new LoadProductImageUseCase_Factory(topsProductListServiceProvider,
                catalogServiceProvider,
                storeConfigProvider,
                remoteConfigProvider,
                imageCacheProvider);
    }

    /**
     * This builds the use case from already resolved objects and passes them to the constructor in
     * the same order. Callers can supply dependencies directly, bypassing the Providers.
     */
    public static LoadProductImageUseCase newInstance(
            tech.valteno.tops.base.provider.TopsProductListServiceProvider topsProductListServiceProvider,
            tech.valteno.tops.base.provider.CatalogServiceProvider catalogServiceProvider,
            StoreConfigProvider storeConfigProvider,
            tech.valteno.tops.base.provider.RemoteConfigProvider remoteConfigProvider,
            tech.valteno.tops.base.provider.ImageCacheProvider imageCacheProvider) {
        return new LoadProductImageUseCase(topsProductListServiceProvider,
                catalogServiceProvider,
                storeConfigProvider,
                remoteConfigProvider,
                imageCacheProvider);
    }
}
