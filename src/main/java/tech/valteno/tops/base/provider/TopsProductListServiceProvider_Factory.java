/*
 * Wires TopsProductListServiceProvider with three dependencies: a product list service, a search
 * service and the store configuration. get() resolves each through its stored Provider and
 * forwards them to newInstance, which calls the constructor. create is the static way to build the
 * factory from Providers.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsProductListService;
import tech.valteno.tops.base.service.TopsSearchService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsProductListServiceProvider_Factory implements Factory<TopsProductListServiceProvider> {
  private final Provider<TopsProductListService> productListServiceProvider;

  /**
   * The TopsSearchService Provider type also feeds TopsSearchServiceProvider_Factory; whether both
   * receive the same object depends on how that binding is scoped.
   */
  private final Provider<TopsSearchService> searchServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TopsProductListServiceProvider_Factory(
      Provider<TopsProductListService> productListServiceProvider,
      Provider<TopsSearchService> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.productListServiceProvider = productListServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsProductListServiceProvider get() {
    // Resolution order is product list, then search, then store config; an exception from an
    // earlier Provider stops the later ones from being called.
    return newInstance(productListServiceProvider.get(), searchServiceProvider.get(), storeConfigProvider.get());
  }

  public static TopsProductListServiceProvider_Factory create(
      Provider<TopsProductListService> productListServiceProvider,
      Provider<TopsSearchService> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsProductListServiceProvider_Factory(productListServiceProvider, searchServiceProvider, storeConfigProvider);
  }

  public static TopsProductListServiceProvider newInstance(TopsProductListService productListService,
      TopsSearchService searchService, StoreConfigProvider storeConfigProvider) {
    return new TopsProductListServiceProvider(productListService, searchService, storeConfigProvider);
  }
}
