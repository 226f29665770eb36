/*
 * Builds SignInPinUseCase objects for Dagger from two stored providers, one for
 * UniqueValueProvider and one for T1PServiceProvider. get() resolves the unique value provider
 * first, then the service, and passes both to newInstance, which calls the constructor in that
 * order. create wraps the two providers in a new factory.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider;

public final class SignInPinUseCase_Factory implements Factory<SignInPinUseCase> {
  private final Provider<UniqueValueProvider> uniqueValueProvider;

  private final Provider<T1PServiceProvider> serviceProvider;

  public SignInPinUseCase_Factory(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    this.uniqueValueProvider = uniqueValueProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignInPinUseCase get() {
    return newInstance(uniqueValueProvider.get(), serviceProvider.get());
  }

  public static SignInPinUseCase_Factory create(Provider<UniqueValueProvider> uniqueValueProvider,
      Provider<T1PServiceProvider> serviceProvider) {
    return new SignInPinUseCase_Factory(uniqueValueProvider, serviceProvider);
  }

  /**
   * Parameter order follows the constructor, so swapping these two arguments means changing the
   * constructor as well.
   */
  public static SignInPinUseCase newInstance(UniqueValueProvider uniqueValueProvider,
      T1PServiceProvider serviceProvider) {
    return new SignInPinUseCase(uniqueValueProvider, serviceProvider);
  }
}
