/*
 * Supplies LoadAndCachePickupStoreUseCase instances from a single Provider of
 * StorePickupInfoStoreProvider. get resolves the provider on each call and routes the value
 * through newInstance. Every call therefore constructs a new use case object, even when the
 * provider returns the same StorePickupInfoStoreProvider each time.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadAndCachePickupStoreUseCase_Factory implements Factory<LoadAndCachePickupStoreUseCase> {
  // The factory's only state. It is final and set once in the constructor, so a given factory
  // instance always draws from the same provider.
  private final Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider;

  public LoadAndCachePickupStoreUseCase_Factory(
      Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider) {
    this.storePickupInfoStoreProvider = storePickupInfoStoreProvider;
  }

  @Override
  public LoadAndCachePickupStoreUseCase get() {
    return newInstance(storePickupInfoStoreProvider.get());
  }

  public static LoadAndCachePickupStoreUseCase_Factory create(
      Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider) {
    return new LoadAndCachePickupStoreUseCase_Factory(storePickupInfoStoreProvider);
  }

  public static LoadAndCachePickupStoreUseCase newInstance(
      StorePickupInfoStoreProvider storePickupInfoStoreProvider) {
    return new LoadAndCachePickupStoreUseCase(storePickupInfoStoreProvider);
  }
}
