/*
 * Builds SelectVerifyUseCase objects for Dagger from a T1PServiceProvider. get resolves the
 * service provider and hands it to newInstance, which constructs a new use case every time.
 */
package tech.valteno.t1p_sdk.recovery_identity.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class SelectVerifyUseCase_Factory implements Factory<SelectVerifyUseCase> {
  private final Provider<T1PServiceProvider> serviceProviderProvider;

  public SelectVerifyUseCase_Factory(Provider<T1PServiceProvider> serviceProviderProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
  }

  @Override
  public SelectVerifyUseCase get() {
    return newInstance(serviceProviderProvider.get());
  }

  public static SelectVerifyUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProviderProvider) {
    return new SelectVerifyUseCase_Factory(serviceProviderProvider);
  }

  /**
   * Static construction from a service provider that is already resolved, usable without an
   * instance of this factory.
   */
  public static SelectVerifyUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new SelectVerifyUseCase(serviceProvider);
  }
}
