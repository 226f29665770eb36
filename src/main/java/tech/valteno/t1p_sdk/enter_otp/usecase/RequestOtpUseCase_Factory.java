/*
 * Creates RequestOtpUseCase objects, fetching a T1PServiceProvider from the injected provider on
 * each get() and handing it to the use case constructor.
 */
package tech.valteno.t1p_sdk.enter_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class RequestOtpUseCase_Factory implements Factory<RequestOtpUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public RequestOtpUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RequestOtpUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new RequestOtpUseCase_Factory(serviceProvider);
  }

  public static RequestOtpUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new RequestOtpUseCase(serviceProvider);
  }

  @Override
  public RequestOtpUseCase get() {
    // Nothing is cached here, so two get() calls yield two separate use cases.
    return newInstance(serviceProvider.get());
  }
}
