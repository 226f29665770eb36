/*
 * Supplies an InitialLoadingMeasurementHelper through
 * AnalyticsModule.provideInitialMeasurementHelper, feeding it a UserProfileProvider and a
 * PreferenceProvider. The two dependency Providers are stored at construction and resolved only
 * inside get(). The static method then calls the module and checks that the result is non-null.
 * This module binding records singleton scope, unlike InitialLoadingMeasurementHelper_Factory,
 * which builds the same type by its constructor with no scope recorded.
 */
package tech.valteno.tops.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideInitialMeasurementHelperFactory implements Factory<InitialLoadingMeasurementHelper> {
  private final AnalyticsModule module;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public AnalyticsModule_ProvideInitialMeasurementHelperFactory(AnalyticsModule module,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InitialLoadingMeasurementHelper get() {
    // Argument order fixes resolution order: userProfileProvider.get() runs before
    // preferenceProvider.get(), and an exception from either stops the module call.
    return provideInitialMeasurementHelper(module, userProfileProvider.get(), preferenceProvider.get());
  }

  public static AnalyticsModule_ProvideInitialMeasurementHelperFactory create(AnalyticsModule module,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new AnalyticsModule_ProvideInitialMeasurementHelperFactory(module, userProfileProvider, preferenceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static InitialLoadingMeasurementHelper provideInitialMeasurementHelper(
      AnalyticsModule instance, UserProfileProvider userProfileProvider,
      PreferenceProvider preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialMeasurementHelper(userProfileProvider, preferenceProvider));
  }
}
