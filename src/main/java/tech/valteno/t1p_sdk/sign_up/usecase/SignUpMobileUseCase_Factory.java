/*
 * Builds SignUpMobileUseCase from a UniqueValueProvider and a T1PServiceProvider. get() resolves
 * both providers on every call and hands them to newInstance, while create only wraps the
 * providers for later use.
 */
package tech.valteno.t1p_sdk.sign_up.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class SignUpMobileUseCase_Factory implements Factory<SignUpMobileUseCase> {
  /**
   * This field holds the Provider wrapper, not a UniqueValueProvider, so the value is fetched only
   * when get() runs.
   */
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public SignUpMobileUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignUpMobileUseCase get() {
    // The argument order must follow the SignUpMobileUseCase constructor. A new instance is
    // returned each time, and any sharing comes from the providers' scopes.
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }

  public static SignUpMobileUseCase_Factory create(
      Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new SignUpMobileUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  public static SignUpMobileUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new SignUpMobileUseCase(uniqueValueProvider, serviceProvider);
  }
}
