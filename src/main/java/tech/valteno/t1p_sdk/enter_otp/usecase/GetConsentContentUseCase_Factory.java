/*
 * Creates GetConsentContentUseCase objects for the OTP flow. Every get() takes a
 * T1PServiceProvider from the injected provider and passes it to the use case constructor, so each
 * call returns a new use case.
 */
package tech.valteno.t1p_sdk.enter_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class GetConsentContentUseCase_Factory implements Factory<GetConsentContentUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public GetConsentContentUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GetConsentContentUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new GetConsentContentUseCase_Factory(serviceProvider);
  }

  /**
   * Static path for callers that already hold the service and need no Provider lookup.
   */
  public static GetConsentContentUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new GetConsentContentUseCase(serviceProvider);
  }

  @Override
  public GetConsentContentUseCase get() {
    return newInstance(serviceProvider.get());
  }
}
