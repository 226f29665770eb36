/*
 * Creates VerifyPinUseCase instances for Dagger from two dependencies, a UniqueValueProvider and a
 * T1PServiceProvider. Each get() call resolves both providers and builds a new use case.
 */
package tech.valteno.t1p_sdk.enter_pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class VerifyPinUseCase_Factory implements Factory<VerifyPinUseCase> {
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public VerifyPinUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyPinUseCase get() {
    // The unique-value provider is resolved before the service provider. Both are passed in the
    // same order as the VerifyPinUseCase constructor parameters.
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }

  public static VerifyPinUseCase_Factory create(
      Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new VerifyPinUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  /**
   * Parameter order here must follow the use case's constructor. The two parameters have different
   * types, so swapping them at a call site does not compile.
   */
  public static VerifyPinUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new VerifyPinUseCase(uniqueValueProvider, serviceProvider);
  }
}
