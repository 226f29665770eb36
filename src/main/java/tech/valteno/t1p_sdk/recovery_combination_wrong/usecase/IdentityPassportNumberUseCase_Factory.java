/*
 * Supplies IdentityPassportNumberUseCase objects by resolving the stored T1PServiceProvider
 * Provider on each get() and handing the value to newInstance, the only place the constructor is
 * invoked.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class IdentityPassportNumberUseCase_Factory implements Factory<IdentityPassportNumberUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public IdentityPassportNumberUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IdentityPassportNumberUseCase get() {
    // A new use case per call; this factory keeps no cached instance.
    return newInstance(serviceProvider.get());
  }

  public static IdentityPassportNumberUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new IdentityPassportNumberUseCase_Factory(serviceProvider);
  }

  public static IdentityPassportNumberUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new IdentityPassportNumberUseCase(serviceProvider);
  }
}
