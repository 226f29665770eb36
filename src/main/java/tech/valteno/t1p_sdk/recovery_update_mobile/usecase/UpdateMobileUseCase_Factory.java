/*
 * Creates an UpdateMobileUseCase around a T1PServiceProvider pulled from the injected provider.
 * create wraps a provider in this factory, and newInstance builds the use case directly from a
 * ready service object.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class UpdateMobileUseCase_Factory implements Factory<UpdateMobileUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public UpdateMobileUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateMobileUseCase get() {
    // Each get call builds a new use case, but whether the service is shared depends on what its
    // provider returns.
    return newInstance(serviceProvider.get());
  }

  public static UpdateMobileUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new UpdateMobileUseCase_Factory(serviceProvider);
  }

  public static UpdateMobileUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new UpdateMobileUseCase(serviceProvider);
  }
}
