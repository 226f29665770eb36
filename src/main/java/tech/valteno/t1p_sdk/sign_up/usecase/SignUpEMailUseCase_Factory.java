/*
 * Builds SignUpEMailUseCase from a UniqueValueProvider and a T1PServiceProvider. get() resolves
 * both providers and passes them, in constructor order, to newInstance, which only calls the
 * constructor.
 */
package tech.valteno.t1p_sdk.sign_up.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class SignUpEMailUseCase_Factory implements Factory<SignUpEMailUseCase> {
  /**
   * Despite its name, this field holds a Dagger Provider that wraps a UniqueValueProvider, not the
   * value itself.
   */
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public SignUpEMailUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignUpEMailUseCase get() {
    // Each call builds a fresh use case. Whether callers share its dependencies depends on how the
    // injected providers are scoped.
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }

  public static SignUpEMailUseCase_Factory create(
      Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new SignUpEMailUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  public static SignUpEMailUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new SignUpEMailUseCase(uniqueValueProvider, serviceProvider);
  }
}
