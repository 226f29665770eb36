/*
 * Creates VerifyPasswordUseCase objects from a UniqueValueProvider and a T1PServiceProvider, each
 * fetched from its own provider whenever get() runs, so every call produces a separate use case.
 */
package tech.valteno.t1p_sdk.enter_password.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class VerifyPasswordUseCase_Factory implements Factory<VerifyPasswordUseCase> {
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public VerifyPasswordUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  public static VerifyPasswordUseCase_Factory create(
      Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new VerifyPasswordUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  /**
   * Argument order follows the use case constructor, with the unique-value source first and the
   * service second; since the types differ, swapping them would fail to compile rather than
   * misroute a dependency.
   */
  public static VerifyPasswordUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new VerifyPasswordUseCase(uniqueValueProvider, serviceProvider);
  }

  @Override
  public VerifyPasswordUseCase get() {
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }
}
