/*
 * Supplies EnquiryMobileUseCase objects: get() asks the stored Provider for a T1PServiceProvider
 * and hands it to newInstance, the single place the use case constructor is called.
 */
package tech.valteno.t1p_sdk.recovery.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class EnquiryMobileUseCase_Factory implements Factory<EnquiryMobileUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public EnquiryMobileUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EnquiryMobileUseCase get() {
    // Nothing is cached here, so every get() returns a new EnquiryMobileUseCase.
    return newInstance(serviceProvider.get());
  }

  public static EnquiryMobileUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new EnquiryMobileUseCase_Factory(serviceProvider);
  }

  public static EnquiryMobileUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new EnquiryMobileUseCase(serviceProvider);
  }
}
