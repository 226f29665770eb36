/*
 * Builds DeliverySlotExpressController instances for dependency injection from three providers
 * held as fields. get() resolves each provider on every call and hands the three values to
 * newInstance, which calls the constructor directly. create() only wraps the providers, so nothing
 * is resolved until get() runs.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliverySlotExpressController_Factory implements Factory<DeliverySlotExpressController> {
  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public DeliverySlotExpressController_Factory(
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.topsPrimeProvider = topsPrimeProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DeliverySlotExpressController get() {
    // Java evaluates arguments left to right, so the prime, preference and remote-config providers
    // are resolved in that order. If one throws, the later ones are not asked and no controller is
    // built.
    return newInstance(topsPrimeProvider.get(), preferenceProvider.get(), remoteConfigProvider.get());
  }

  public static DeliverySlotExpressController_Factory create(
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new DeliverySlotExpressController_Factory(topsPrimeProvider, preferenceProvider, remoteConfigProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that bypass the providers; argument
   * order must match the controller's constructor.
   */
  public static DeliverySlotExpressController newInstance(TopsPrimeProvider topsPrimeProvider,
      PreferenceProvider preferenceProvider, RemoteConfigProvider remoteConfigProvider) {
    return new DeliverySlotExpressController(topsPrimeProvider, preferenceProvider, remoteConfigProvider);
  }
}
