/*
 * Supplies RefreshTokenUseCase objects to Dagger. get() resolves the stored T1PServiceProvider
 * provider and passes the service to newInstance, which calls the constructor.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public RefreshTokenUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // A new use case is built on every call. Only the service passed in may be shared, depending
    // on the provider.
    return newInstance(serviceProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new RefreshTokenUseCase_Factory(serviceProvider);
  }

  public static RefreshTokenUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new RefreshTokenUseCase(serviceProvider);
  }
}
