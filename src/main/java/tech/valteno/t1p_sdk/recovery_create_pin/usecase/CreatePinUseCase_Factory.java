/*
 * Creates CreatePinUseCase objects, each built around a T1PServiceProvider resolved from the
 * injected provider.
 */
package tech.valteno.t1p_sdk.recovery_create_pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class CreatePinUseCase_Factory implements Factory<CreatePinUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public CreatePinUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreatePinUseCase get() {
    // Every call resolves the service provider and builds a new use case, and no instance is kept
    // between calls.
    return newInstance(serviceProvider.get());
  }

  public static CreatePinUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new CreatePinUseCase_Factory(serviceProvider);
  }

  public static CreatePinUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new CreatePinUseCase(serviceProvider);
  }
}
