/*
 * Creates GetOtpVerifyUseCase objects for Dagger around a T1PServiceProvider. get fetches the
 * service provider and calls newInstance, which always constructs a new use case, so this factory
 * never shares one between callers.
 */
package tech.valteno.t1p_sdk.recovery_getotp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class GetOtpVerifyUseCase_Factory implements Factory<GetOtpVerifyUseCase> {
  private final Provider<T1PServiceProvider> serviceProviderProvider;

  public GetOtpVerifyUseCase_Factory(Provider<T1PServiceProvider> serviceProviderProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
  }

  @Override
  public GetOtpVerifyUseCase get() {
    return newInstance(serviceProviderProvider.get());
  }

  /**
   * create only wraps the provider and resolves nothing until get runs.
   */
  public static GetOtpVerifyUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProviderProvider) {
    return new GetOtpVerifyUseCase_Factory(serviceProviderProvider);
  }

  public static GetOtpVerifyUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new GetOtpVerifyUseCase(serviceProvider);
  }
}
