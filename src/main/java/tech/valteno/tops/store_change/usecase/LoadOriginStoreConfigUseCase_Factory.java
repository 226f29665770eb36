/*
 * Builds LoadOriginStoreConfigUseCase instances for Dagger from a single store config provider,
 * resolving it and constructing a new use case on each get.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadOriginStoreConfigUseCase_Factory implements Factory<LoadOriginStoreConfigUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadOriginStoreConfigUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadOriginStoreConfigUseCase get() {
    // The provider is resolved on every call, so this factory caches nothing itself.
    return newInstance(storeConfigProvider.get());
  }

  public static LoadOriginStoreConfigUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadOriginStoreConfigUseCase_Factory(storeConfigProvider);
  }

  /**
   * Direct construction path when a resolved StoreConfigProvider is already at hand.
   */
  public static LoadOriginStoreConfigUseCase newInstance(StoreConfigProvider storeConfigProvider) {
    return new LoadOriginStoreConfigUseCase(storeConfigProvider);
  }
}
