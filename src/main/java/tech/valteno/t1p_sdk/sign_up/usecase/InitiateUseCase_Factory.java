/*
 * Produces InitiateUseCase for Dagger from its single dependency, the T1PServiceProvider. get()
 * resolves the provider each time, and newInstance calls the constructor.
 */
package tech.valteno.t1p_sdk.sign_up.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class InitiateUseCase_Factory implements Factory<InitiateUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public InitiateUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InitiateUseCase get() {
    // Nothing is cached, so every call yields a new use case.
    return newInstance(serviceProvider.get());
  }

  public static InitiateUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new InitiateUseCase_Factory(serviceProvider);
  }

  public static InitiateUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new InitiateUseCase(serviceProvider);
  }
}
