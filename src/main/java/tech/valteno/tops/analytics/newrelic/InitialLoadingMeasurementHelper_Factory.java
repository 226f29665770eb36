/*
 * Creates InitialLoadingMeasurementHelper directly through its constructor from a
 * UserProfileProvider and a PreferenceProvider. Its ScopeMetadata is empty, so no scope is
 * recorded for this binding, and with no caching here every get() yields a new helper. No null
 * check is applied, because a constructor call cannot return null.
 */
package tech.valteno.tops.analytics.newrelic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitialLoadingMeasurementHelper_Factory implements Factory<InitialLoadingMeasurementHelper> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public InitialLoadingMeasurementHelper_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InitialLoadingMeasurementHelper get() {
    // Both dependencies are resolved afresh on each call, user profile first, then preferences.
    return newInstance(userProfileProvider.get(), preferenceProvider.get());
  }

  public static InitialLoadingMeasurementHelper_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new InitialLoadingMeasurementHelper_Factory(userProfileProvider, preferenceProvider);
  }

  public static InitialLoadingMeasurementHelper newInstance(
      UserProfileProvider userProfileProvider, PreferenceProvider preferenceProvider) {
    return new InitialLoadingMeasurementHelper(userProfileProvider, preferenceProvider);
  }
}
