/*
 * Creates AuthenticatePinUseCase objects for Dagger: get() resolves a T1PServiceProvider and
 * passes it to newInstance, which calls the use case's constructor.
 */
package tech.valteno.t1p_sdk.verify_member_pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class AuthenticatePinUseCase_Factory implements Factory<AuthenticatePinUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public AuthenticatePinUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticatePinUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthenticatePinUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new AuthenticatePinUseCase_Factory(serviceProvider);
  }

  public static AuthenticatePinUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new AuthenticatePinUseCase(serviceProvider);
  }
}
