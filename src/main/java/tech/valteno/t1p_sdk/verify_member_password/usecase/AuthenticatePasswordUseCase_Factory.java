/*
 * Builds AuthenticatePasswordUseCase instances for Dagger: get() resolves a T1PServiceProvider
 * from its provider on each call and passes it to newInstance, which runs the use case
 * constructor, so every get() returns a newly built use case.
 */
package tech.valteno.t1p_sdk.verify_member_password.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class AuthenticatePasswordUseCase_Factory implements Factory<AuthenticatePasswordUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public AuthenticatePasswordUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticatePasswordUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthenticatePasswordUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new AuthenticatePasswordUseCase_Factory(serviceProvider);
  }

  /**
   * Static path that needs no Provider, usable when the service provider is already resolved.
   */
  public static AuthenticatePasswordUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new AuthenticatePasswordUseCase(serviceProvider);
  }
}
