/*
 * Builds DateProvider objects that depend on a PreferenceProvider. get() fetches one from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is not enforced by this class, which keeps no DateProvider between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateProvider_Factory implements Factory<DateProvider> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public DateProvider_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DateProvider get() {
    return newInstance(preferenceProvider.get());
  }

  public static DateProvider_Factory create(Provider<PreferenceProvider> preferenceProvider) {
    return new DateProvider_Factory(preferenceProvider);
  }

  public static DateProvider newInstance(PreferenceProvider preferenceProvider) {
    return new DateProvider(preferenceProvider);
  }
}
