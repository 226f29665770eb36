/*
 * Creates GetConsentContentUseCase instances for Dagger, each built around a T1PServiceProvider
 * taken from the injected provider.
 */
package tech.valteno.t1p_sdk.enter_pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class GetConsentContentUseCase_Factory implements Factory<GetConsentContentUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public GetConsentContentUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetConsentContentUseCase get() {
    // Builds a new use case on each call, so whether the service provider is shared between use
    // cases depends only on that provider's binding.
    return newInstance(serviceProvider.get());
  }

  public static GetConsentContentUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new GetConsentContentUseCase_Factory(serviceProvider);
  }

  /**
   * Takes an already resolved service provider rather than a Provider, so it can build the use
   * case without going through Dagger.
   */
  public static GetConsentContentUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new GetConsentContentUseCase(serviceProvider);
  }
}
