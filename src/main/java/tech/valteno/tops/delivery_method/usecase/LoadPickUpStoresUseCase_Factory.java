/*
 * Supplies LoadPickUpStoresUseCase to Dagger from a single DeliveryServiceProvider, with no
 * dispatcher. get() resolves that one Provider each time and calls the constructor through
 * newInstance. The result feeds LoadPickupStorePagingUseCase and DeliveryMethodViewModel.
 */
package tech.valteno.tops.delivery_method.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.delivery_method.provider.DeliveryServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPickUpStoresUseCase_Factory implements Factory<LoadPickUpStoresUseCase> {
  private final Provider<DeliveryServiceProvider> deliveryServiceProvider;

  public LoadPickUpStoresUseCase_Factory(
      Provider<DeliveryServiceProvider> deliveryServiceProvider) {
    this.deliveryServiceProvider = deliveryServiceProvider;
  }

  @Override
  public LoadPickUpStoresUseCase get() {
    // Each call yields a new use case; whether the DeliveryServiceProvider inside is shared
    // depends on the Provider passed in.
    return newInstance(deliveryServiceProvider.get());
  }

  public static LoadPickUpStoresUseCase_Factory create(
      Provider<DeliveryServiceProvider> deliveryServiceProvider) {
    return new LoadPickUpStoresUseCase_Factory(deliveryServiceProvider);
  }

  public static LoadPickUpStoresUseCase newInstance(
      DeliveryServiceProvider deliveryServiceProvider) {
    return new LoadPickUpStoresUseCase(deliveryServiceProvider);
  }
}
