/*
 * Builds a GetOtpRequestOtpUseCase for Dagger from a T1PServiceProvider. get resolves the service
 * provider on each call and passes it to newInstance, so every call constructs a new use case and
 * none is reused.
 */
package tech.valteno.t1p_sdk.recovery_getotp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class GetOtpRequestOtpUseCase_Factory implements Factory<GetOtpRequestOtpUseCase> {
  private final Provider<T1PServiceProvider> serviceProviderProvider;

  public GetOtpRequestOtpUseCase_Factory(Provider<T1PServiceProvider> serviceProviderProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
  }

  @Override
  public GetOtpRequestOtpUseCase get() {
    return newInstance(serviceProviderProvider.get());
  }

  public static GetOtpRequestOtpUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProviderProvider) {
    return new GetOtpRequestOtpUseCase_Factory(serviceProviderProvider);
  }

  /**
   * Static route that builds the use case from a service provider already in hand, without going
   * through the Provider.
   */
  public static GetOtpRequestOtpUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new GetOtpRequestOtpUseCase(serviceProvider);
  }
}
