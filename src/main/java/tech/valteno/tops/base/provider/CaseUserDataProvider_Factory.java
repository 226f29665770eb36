/*
 * Produces CaseUserDataProvider objects from a StoreConfigProvider and a RemoteConfigProvider. The
 * factory holds the two providers, and each get() resolves both and constructs a new
 * CaseUserDataProvider through newInstance, which can also be called with ready instances.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseUserDataProvider_Factory implements Factory<CaseUserDataProvider> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public CaseUserDataProvider_Factory(Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CaseUserDataProvider get() {
    // Store config is resolved before remote config. The order only matters if either provider has
    // side effects or throws.
    return newInstance(storeConfigProvider.get(), remoteConfigProvider.get());
  }

  public static CaseUserDataProvider_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new CaseUserDataProvider_Factory(storeConfigProvider, remoteConfigProvider);
  }

  public static CaseUserDataProvider newInstance(StoreConfigProvider storeConfigProvider,
      RemoteConfigProvider remoteConfigProvider) {
    return new CaseUserDataProvider(storeConfigProvider, remoteConfigProvider);
  }
}
