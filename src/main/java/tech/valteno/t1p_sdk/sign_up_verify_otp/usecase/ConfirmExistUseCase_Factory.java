/*
 * Builds ConfirmExistUseCase objects for the Dagger object graph by reading a T1PServiceProvider
 * from the stored provider on each get() call and passing it to the use case constructor through
 * newInstance.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class ConfirmExistUseCase_Factory implements Factory<ConfirmExistUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public ConfirmExistUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConfirmExistUseCase get() {
    // A new use case is made per call; nothing here caches it.
    return newInstance(serviceProvider.get());
  }

  public static ConfirmExistUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new ConfirmExistUseCase_Factory(serviceProvider);
  }

  public static ConfirmExistUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new ConfirmExistUseCase(serviceProvider);
  }
}
