/*
 * Supplies LoadStoreConfigUseCase instances from a TopsSiteServiceProvider and a
 * StoreConfigProvider, each kept as a Provider and resolved on demand in get().
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;

public final class LoadStoreConfigUseCase_Factory implements Factory<LoadStoreConfigUseCase> {
  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadStoreConfigUseCase_Factory(
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadStoreConfigUseCase get() {
    // Resolves the site service before the store config and builds a new use case each time;
    // whether those two dependencies are reused across calls depends solely on the providers
    // passed in.
    return newInstance(topsSiteServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadStoreConfigUseCase_Factory create(
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadStoreConfigUseCase_Factory(topsSiteServiceProvider, storeConfigProvider);
  }

  /**
   * Lets callers that already hold concrete instances skip the providers entirely.
   */
  public static LoadStoreConfigUseCase newInstance(TopsSiteServiceProvider topsSiteServiceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadStoreConfigUseCase(topsSiteServiceProvider, storeConfigProvider);
  }
}
