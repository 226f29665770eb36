/*
 * Builds LoadCategoryChildV2UseCaseImp objects for Dagger. The factory holds three providers from
 * construction. Each get() call pulls one value from each provider, in the order search service,
 * store config and coroutine dispatcher, and passes them to newInstance, which runs the
 * constructor. create is the static way to wrap the three providers in a factory. newInstance is
 * for callers that already hold the three values.
 */
package tech.valteno.tops.productlist.usecase.imp;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.SearchServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class LoadCategoryChildV2UseCaseImp_Factory implements Factory<LoadCategoryChildV2UseCaseImp> {
  private final Provider<SearchServiceProvider> searchServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public LoadCategoryChildV2UseCaseImp_Factory(
      Provider<SearchServiceProvider> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoadCategoryChildV2UseCaseImp get() {
    // Every call asks each provider again and caches nothing, so whether two calls share a use
    // case depends only on the providers passed in.
    return newInstance(searchServiceProvider.get(), storeConfigProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoadCategoryChildV2UseCaseImp_Factory create(
      Provider<SearchServiceProvider> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadCategoryChildV2UseCaseImp_Factory(searchServiceProvider, storeConfigProvider, coroutineDispatcherProvider);
  }

  public static LoadCategoryChildV2UseCaseImp newInstance(SearchServiceProvider searchServiceProvider,
      StoreConfigProvider storeConfigProvider, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new LoadCategoryChildV2UseCaseImp(searchServiceProvider, storeConfigProvider, coroutineDispatcherProvider);
  }
}
