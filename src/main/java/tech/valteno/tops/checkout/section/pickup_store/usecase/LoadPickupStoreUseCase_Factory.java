/*
 * Supplies LoadPickupStoreUseCase instances. On each get call it reads a StoreServiceProvider from
 * its Provider and passes it to the constructor through the static newInstance.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPickupStoreUseCase_Factory implements Factory<LoadPickupStoreUseCase> {
  private final Provider<StoreServiceProvider> storeServiceProvider;

  public LoadPickupStoreUseCase_Factory(Provider<StoreServiceProvider> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public LoadPickupStoreUseCase get() {
    // Nothing is cached here, so two get calls yield two distinct use case objects; any sharing
    // must come from the scope of the injected provider.
    return newInstance(storeServiceProvider.get());
  }

  public static LoadPickupStoreUseCase_Factory create(
      Provider<StoreServiceProvider> storeServiceProvider) {
    return new LoadPickupStoreUseCase_Factory(storeServiceProvider);
  }

  public static LoadPickupStoreUseCase newInstance(StoreServiceProvider storeServiceProvider) {
    return new LoadPickupStoreUseCase(storeServiceProvider);
  }
}
