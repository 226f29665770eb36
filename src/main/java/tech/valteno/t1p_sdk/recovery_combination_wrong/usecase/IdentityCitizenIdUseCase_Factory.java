/*
 * Supplies IdentityCitizenIdUseCase objects: get() obtains a T1PServiceProvider from the stored
 * Provider and passes it to newInstance, which wraps the single constructor call.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class IdentityCitizenIdUseCase_Factory implements Factory<IdentityCitizenIdUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public IdentityCitizenIdUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IdentityCitizenIdUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static IdentityCitizenIdUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new IdentityCitizenIdUseCase_Factory(serviceProvider);
  }

  /**
   * Usable without a factory object when a service provider is already at hand; it performs no
   * checks on the argument.
   */
  public static IdentityCitizenIdUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new IdentityCitizenIdUseCase(serviceProvider);
  }
}
