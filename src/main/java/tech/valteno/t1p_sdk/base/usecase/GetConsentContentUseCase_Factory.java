/*
 * Builds GetConsentContentUseCase objects for Dagger. get() pulls a T1PServiceProvider from the
 * stored Provider and passes it to newInstance, which calls the constructor.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class GetConsentContentUseCase_Factory implements Factory<GetConsentContentUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public GetConsentContentUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetConsentContentUseCase get() {
    // The provider is queried on every call, so each get() returns a new use case, even when the
    // service it receives is shared.
    return newInstance(serviceProvider.get());
  }

  public static GetConsentContentUseCase_Factory create(
      Provider<T1PServiceProvider> serviceProvider) {
    return new GetConsentContentUseCase_Factory(serviceProvider);
  }

  public static GetConsentContentUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new GetConsentContentUseCase(serviceProvider);
  }
}
