/*
 * Supplies SearchContainPickupStoreUseCase instances built around a StoreConfigProvider, which get
 * fetches from its Provider on every call and hands to newInstance. Neither create nor the
 * constructor resolves the provider, so building the factory never touches the config.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchContainPickupStoreUseCase_Factory implements Factory<SearchContainPickupStoreUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public SearchContainPickupStoreUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public SearchContainPickupStoreUseCase get() {
    return newInstance(storeConfigProvider.get());
  }

  public static SearchContainPickupStoreUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new SearchContainPickupStoreUseCase_Factory(storeConfigProvider);
  }

  // Called by get, and usable directly with a StoreConfigProvider that has already been obtained.
  public static SearchContainPickupStoreUseCase newInstance(StoreConfigProvider storeConfigProvider) {
    return new SearchContainPickupStoreUseCase(storeConfigProvider);
  }
}
