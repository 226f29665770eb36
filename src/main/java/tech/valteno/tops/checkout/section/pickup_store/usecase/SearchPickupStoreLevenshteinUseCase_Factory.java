/*
 * Supplies SearchPickupStoreLevenshteinUseCase instances from a StoreConfigProvider. get resolves
 * the provider and passes the value to newInstance. The provider is resolved only when get is
 * called, never when the factory is built.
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
public final class SearchPickupStoreLevenshteinUseCase_Factory implements Factory<SearchPickupStoreLevenshteinUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public SearchPickupStoreLevenshteinUseCase_Factory(
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public SearchPickupStoreLevenshteinUseCase get() {
    // Each call yields a new use case object, and the provider's value is passed to the
    // constructor exactly as returned.
    return newInstance(storeConfigProvider.get());
  }

  public static SearchPickupStoreLevenshteinUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new SearchPickupStoreLevenshteinUseCase_Factory(storeConfigProvider);
  }

  public static SearchPickupStoreLevenshteinUseCase newInstance(
      StoreConfigProvider storeConfigProvider) {
    return new SearchPickupStoreLevenshteinUseCase(storeConfigProvider);
  }
}
