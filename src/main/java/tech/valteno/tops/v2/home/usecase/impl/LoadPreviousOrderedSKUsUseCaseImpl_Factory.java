/*
 * Builds LoadPreviousOrderedSKUsUseCaseImpl objects from a UserServiceProvider and a
 * TopsPrimeProvider. get resolves both providers and calls newInstance, which runs the
 * implementation's constructor. create and the constructor only store the two providers.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPreviousOrderedSKUsUseCaseImpl_Factory implements Factory<LoadPreviousOrderedSKUsUseCaseImpl> {
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  public LoadPreviousOrderedSKUsUseCaseImpl_Factory(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    this.userServiceProvider = userServiceProvider;
    this.topsPrimeProvider = topsPrimeProvider;
  }

  @Override
  public LoadPreviousOrderedSKUsUseCaseImpl get() {
    // A new implementation object is made on each call, and the user service is resolved before
    // the prime provider.
    return newInstance(userServiceProvider.get(), topsPrimeProvider.get());
  }

  public static LoadPreviousOrderedSKUsUseCaseImpl_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    return new LoadPreviousOrderedSKUsUseCaseImpl_Factory(userServiceProvider, topsPrimeProvider);
  }

  /**
   * Takes resolved values rather than providers, so the object can be built outside the graph with
   * the two dependencies given directly.
   */
  public static LoadPreviousOrderedSKUsUseCaseImpl newInstance(
      UserServiceProvider userServiceProvider, TopsPrimeProvider topsPrimeProvider) {
    return new LoadPreviousOrderedSKUsUseCaseImpl(userServiceProvider, topsPrimeProvider);
  }
}
