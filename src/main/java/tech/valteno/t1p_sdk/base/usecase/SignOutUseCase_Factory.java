/*
 * Creates SignOutUseCase objects for Dagger. get() resolves the stored T1PServiceProvider provider
 * and passes the result to newInstance, which constructs the use case.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public SignOutUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignOutUseCase get() {
    // The provider is read on each call, and each call yields a new SignOutUseCase.
    return newInstance(serviceProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new SignOutUseCase_Factory(serviceProvider);
  }

  public static SignOutUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new SignOutUseCase(serviceProvider);
  }
}
