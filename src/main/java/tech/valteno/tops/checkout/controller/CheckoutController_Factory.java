/*
 * Dagger factory that builds a CheckoutController from a FeatureFlagProvider. On every get call it
 * resolves the provider anew through its Provider and passes the result straight to the
 * constructor. create wraps a Provider, while newInstance takes a dependency that is already
 * resolved.
 */
package tech.valteno.tops.checkout.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutController_Factory implements Factory<CheckoutController> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public CheckoutController_Factory(Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public CheckoutController get() {
    // Nothing is cached here, so each call resolves the dependency and returns a new controller.
    return newInstance(featureFlagProvider.get());
  }

  public static CheckoutController_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new CheckoutController_Factory(featureFlagProvider);
  }

  public static CheckoutController newInstance(FeatureFlagProvider featureFlagProvider) {
    return new CheckoutController(featureFlagProvider);
  }
}
