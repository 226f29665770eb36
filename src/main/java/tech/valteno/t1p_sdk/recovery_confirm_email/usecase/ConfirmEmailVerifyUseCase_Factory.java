/*
 * Builds ConfirmEmailVerifyUseCase instances around a T1PServiceProvider. get() resolves the
 * service provider and passes it to newInstance, which calls the use case constructor.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class ConfirmEmailVerifyUseCase_Factory implements Factory<ConfirmEmailVerifyUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public ConfirmEmailVerifyUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConfirmEmailVerifyUseCase get() {
    // Every call resolves the service provider again and constructs a new use case, because this
    // class keeps no instance between calls.
    return newInstance(serviceProvider.get());
  }

  public static ConfirmEmailVerifyUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new ConfirmEmailVerifyUseCase_Factory(serviceProvider);
  }

  public static ConfirmEmailVerifyUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new ConfirmEmailVerifyUseCase(serviceProvider);
  }
}
