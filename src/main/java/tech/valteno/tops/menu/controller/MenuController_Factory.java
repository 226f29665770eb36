/*
 * Dagger Factory for MenuController. create() wraps a Provider of FeatureFlagProvider, and
 * newInstance() builds a controller from a FeatureFlagProvider that has already been resolved.
 */
package tech.valteno.tops.menu.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuController_Factory implements Factory<MenuController> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public MenuController_Factory(Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public MenuController get() {
    // The flag provider is fetched when get() is called, not when the factory is built.
    // newInstance always constructs, so each get() returns a new controller.
    return newInstance(featureFlagProvider.get());
  }

  public static MenuController_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new MenuController_Factory(featureFlagProvider);
  }

  public static MenuController newInstance(FeatureFlagProvider featureFlagProvider) {
    return new MenuController(featureFlagProvider);
  }
}
