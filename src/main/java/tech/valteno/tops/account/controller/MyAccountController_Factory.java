/*
 * Builds MyAccountController instances for Dagger. The factory holds one provider per constructor
 * dependency. Each get call pulls a feature-flag provider and a prime provider from them and
 * passes both to newInstance, which calls the constructor. create is the static entry point for
 * wiring, and newInstance can be called directly when both dependencies are already at hand.
 */
package tech.valteno.tops.account.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountController_Factory implements Factory<MyAccountController> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  public MyAccountController_Factory(Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.topsPrimeProvider = topsPrimeProvider;
  }

  @Override
  public MyAccountController get() {
    // Resolves both providers on every call, so each call yields a new controller.
    return newInstance(featureFlagProvider.get(), topsPrimeProvider.get());
  }

  public static MyAccountController_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    return new MyAccountController_Factory(featureFlagProvider, topsPrimeProvider);
  }

  public static MyAccountController newInstance(FeatureFlagProvider featureFlagProvider,
      TopsPrimeProvider topsPrimeProvider) {
    return new MyAccountController(featureFlagProvider, topsPrimeProvider);
  }
}
