/*
 * Creates an UpdateMobileOtpUseCase around a T1PServiceProvider taken from the injected provider.
 * create wraps a provider in this factory, and newInstance builds the use case from a ready
 * service.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class UpdateMobileOtpUseCase_Factory implements Factory<UpdateMobileOtpUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public UpdateMobileOtpUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateMobileOtpUseCase get() {
    // A new use case is built per get call; whether the service object is shared depends entirely
    // on its provider.
    return newInstance(serviceProvider.get());
  }

  public static UpdateMobileOtpUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new UpdateMobileOtpUseCase_Factory(serviceProvider);
  }

  public static UpdateMobileOtpUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new UpdateMobileOtpUseCase(serviceProvider);
  }
}
