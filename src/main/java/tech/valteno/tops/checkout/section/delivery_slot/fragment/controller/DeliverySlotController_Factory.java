/*
 * Supplies DeliverySlotController instances for dependency injection: get() pulls a
 * TopsPrimeProvider from the stored provider and passes it to newInstance. No scope is applied, so
 * each call builds a new controller.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliverySlotController_Factory implements Factory<DeliverySlotController> {
  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  public DeliverySlotController_Factory(Provider<TopsPrimeProvider> topsPrimeProvider) {
    this.topsPrimeProvider = topsPrimeProvider;
  }

  @Override
  public DeliverySlotController get() {
    // The provider is asked again on every call, so whether controllers share one
    // TopsPrimeProvider depends on how that provider is bound.
    return newInstance(topsPrimeProvider.get());
  }

  public static DeliverySlotController_Factory create(
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    return new DeliverySlotController_Factory(topsPrimeProvider);
  }

  public static DeliverySlotController newInstance(TopsPrimeProvider topsPrimeProvider) {
    return new DeliverySlotController(topsPrimeProvider);
  }
}
