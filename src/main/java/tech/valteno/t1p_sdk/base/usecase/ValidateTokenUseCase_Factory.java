/*
 * Builds ValidateTokenUseCase objects for Dagger. get() resolves the stored T1PServiceProvider
 * provider and forwards the service to newInstance, which invokes the constructor.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class ValidateTokenUseCase_Factory implements Factory<ValidateTokenUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public ValidateTokenUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ValidateTokenUseCase get() {
    // Each call builds a new use case around whatever the provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static ValidateTokenUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new ValidateTokenUseCase_Factory(serviceProvider);
  }

  public static ValidateTokenUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new ValidateTokenUseCase(serviceProvider);
  }
}
