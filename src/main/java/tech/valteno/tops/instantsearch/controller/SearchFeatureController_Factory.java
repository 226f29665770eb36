/*
 * Creates SearchFeatureController objects for Dagger. The factory stores a user profile provider
 * and a feature flag provider. On every get() call it reads both and passes the two values to
 * newInstance, which calls the controller's constructor.
 */
package tech.valteno.tops.instantsearch.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFeatureController_Factory implements Factory<SearchFeatureController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public SearchFeatureController_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.userProfileProvider = userProfileProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public SearchFeatureController get() {
    // The providers are read on each call, with the user profile first, so every call gets a new
    // controller built from the values the providers hand out at that moment.
    return newInstance(userProfileProvider.get(), featureFlagProvider.get());
  }

  public static SearchFeatureController_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new SearchFeatureController_Factory(userProfileProvider, featureFlagProvider);
  }

  // Builds the controller directly from values already in hand. The parameters are in the same
  // order as the constructor's.
  public static SearchFeatureController newInstance(UserProfileProvider userProfileProvider,
      FeatureFlagProvider featureFlagProvider) {
    return new SearchFeatureController(userProfileProvider, featureFlagProvider);
  }
}
