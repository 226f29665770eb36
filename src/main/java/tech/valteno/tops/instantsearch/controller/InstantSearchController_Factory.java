/*
 * Creates InstantSearchController objects for Dagger from four providers: user profile, prime,
 * feature flags and remote config. create() and the constructor store the providers. get() reads
 * each one once and passes the four values to newInstance, which calls the controller's
 * constructor in the same order.
 */
package tech.valteno.tops.instantsearch.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantSearchController_Factory implements Factory<InstantSearchController> {
  // The four provider fields keep the order of the constructor parameters. get() and newInstance
  // depend on that order.
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public InstantSearchController_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.userProfileProvider = userProfileProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public InstantSearchController get() {
    // Each provider is read on every call, in the order user profile, prime, feature flag, remote
    // config. Nothing is cached, so every call returns a new controller.
    return newInstance(userProfileProvider.get(), topsPrimeProvider.get(), featureFlagProvider.get(), remoteConfigProvider.get());
  }

  // This static entry point just wraps the four providers. No provider is read until get() is
  // called.
  public static InstantSearchController_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new InstantSearchController_Factory(userProfileProvider, topsPrimeProvider, featureFlagProvider, remoteConfigProvider);
  }

  // The arguments must come in the same order as the InstantSearchController constructor expects
  // them. All four share distinct types, so swapping two of them would not compile.
  public static InstantSearchController newInstance(UserProfileProvider userProfileProvider,
      TopsPrimeProvider topsPrimeProvider, FeatureFlagProvider featureFlagProvider,
      RemoteConfigProvider remoteConfigProvider) {
    return new InstantSearchController(userProfileProvider, topsPrimeProvider, featureFlagProvider, remoteConfigProvider);
  }
}
