/*
 * Builds SignInEMailUseCase from a UniqueValueProvider and a T1PServiceProvider. get() resolves
 * both providers and passes them, in that order, to newInstance, which only calls the constructor.
 */
package tech.valteno.t1p_sdk.sign_in.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class SignInEMailUseCase_Factory implements Factory<SignInEMailUseCase> {
  /**
   * Despite sharing its name with the type, this field holds a Dagger Provider that wraps a
   * UniqueValueProvider, not the value itself.
   */
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public SignInEMailUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignInEMailUseCase get() {
    // Each call builds a fresh use case. Whether callers share its dependencies depends on how the
    // injected providers are scoped.
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }

  public static SignInEMailUseCase_Factory create(
      Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new SignInEMailUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  public static SignInEMailUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new SignInEMailUseCase(uniqueValueProvider, serviceProvider);
  }
}
