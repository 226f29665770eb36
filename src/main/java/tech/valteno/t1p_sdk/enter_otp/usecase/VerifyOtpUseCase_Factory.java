/*
 * Creates VerifyOtpUseCase objects from two dependencies, a UniqueValueProvider and a
 * T1PServiceProvider, each fetched from its own provider when get() runs; the password flow's
 * VerifyPasswordUseCase_Factory is built the same way.
 */
package tech.valteno.t1p_sdk.enter_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class VerifyOtpUseCase_Factory implements Factory<VerifyOtpUseCase> {
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public VerifyOtpUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  public static VerifyOtpUseCase_Factory create(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new VerifyOtpUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  /**
   * Argument order follows the use case constructor, with the unique-value source first and then
   * the service; since the two types differ, a swap would not compile.
   */
  public static VerifyOtpUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new VerifyOtpUseCase(uniqueValueProvider, serviceProvider);
  }

  @Override
  public VerifyOtpUseCase get() {
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }
}
