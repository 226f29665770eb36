/*
 * Makes TopsSearchServiceProvider instances. get() resolves a search service and the store
 * configuration from two stored Providers and passes them to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsSearchService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsSearchServiceProvider_Factory implements Factory<TopsSearchServiceProvider> {
  private final Provider<TopsSearchService> searchServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TopsSearchServiceProvider_Factory(Provider<TopsSearchService> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsSearchServiceProvider get() {
    // The search service is resolved first, then the store configuration; if the first get()
    // throws, the second is never called.
    return newInstance(searchServiceProvider.get(), storeConfigProvider.get());
  }

  public static TopsSearchServiceProvider_Factory create(
      Provider<TopsSearchService> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsSearchServiceProvider_Factory(searchServiceProvider, storeConfigProvider);
  }

  public static TopsSearchServiceProvider newInstance(TopsSearchService searchService,
      StoreConfigProvider storeConfigProvider) {
    return new TopsSearchServiceProvider(searchService, storeConfigProvider);
  }
}
