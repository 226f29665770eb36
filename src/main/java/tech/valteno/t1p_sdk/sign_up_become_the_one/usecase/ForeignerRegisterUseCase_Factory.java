/*
 * Builds ForeignerRegisterUseCase objects for the Dagger object graph: the factory keeps a
 * provider of T1PServiceProvider, and each get() call reads one service provider from it and hands
 * it to newInstance, which runs the use case constructor.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class ForeignerRegisterUseCase_Factory implements Factory<ForeignerRegisterUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public ForeignerRegisterUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForeignerRegisterUseCase get() {
    // Each call makes a new use case; whether the service provider is shared depends on the
    // provider passed in.
    return newInstance(serviceProvider.get());
  }

  public static ForeignerRegisterUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new ForeignerRegisterUseCase_Factory(serviceProvider);
  }

  public static ForeignerRegisterUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new ForeignerRegisterUseCase(serviceProvider);
  }
}
