/*
 * Builds FeatureFlagProvider objects from a RemoteConfigProvider and a PreferenceProvider. The
 * constructor stores both providers. get() asks them for values, remote config first, and
 * newInstance passes the pair to the constructor in that order.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is metadata. Each get() still returns a newly built FeatureFlagProvider, and any
 * sharing is up to the factory's owner.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagProvider_Factory implements Factory<FeatureFlagProvider> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public FeatureFlagProvider_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    return newInstance(remoteConfigProvider.get(), preferenceProvider.get());
  }

  /**
   * Equivalent to the constructor, given as a static method.
   */
  public static FeatureFlagProvider_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new FeatureFlagProvider_Factory(remoteConfigProvider, preferenceProvider);
  }

  public static FeatureFlagProvider newInstance(RemoteConfigProvider remoteConfigProvider,
      PreferenceProvider preferenceProvider) {
    return new FeatureFlagProvider(remoteConfigProvider, preferenceProvider);
  }
}
