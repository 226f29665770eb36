/*
 * Builds ThaiRegisterUseCase objects for the Dagger object graph by reading a T1PServiceProvider
 * from the stored provider on each get() call and passing it to the use case constructor through
 * newInstance.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class ThaiRegisterUseCase_Factory implements Factory<ThaiRegisterUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public ThaiRegisterUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ThaiRegisterUseCase get() {
    // The provider is read on every call, so each use case may get a different service provider.
    return newInstance(serviceProvider.get());
  }

  public static ThaiRegisterUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new ThaiRegisterUseCase_Factory(serviceProvider);
  }

  public static ThaiRegisterUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new ThaiRegisterUseCase(serviceProvider);
  }
}
