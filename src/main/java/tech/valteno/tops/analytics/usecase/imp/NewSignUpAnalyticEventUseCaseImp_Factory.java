/*
 * Supplies NewSignUpAnalyticEventUseCaseImp objects for Dagger from four stored providers:
 * analytics, user profile, preferences and date. create() or the constructor fixes the providers
 * once. Each get() resolves them and passes the values through newInstance() to the constructor,
 * so every call yields a separate object with no caching here.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * No scope or qualifier values are recorded, so nothing in this class ties the product to a
 * component lifetime.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewSignUpAnalyticEventUseCaseImp_Factory implements Factory<NewSignUpAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<DateProvider> dateProvider;

  public NewSignUpAnalyticEventUseCaseImp_Factory(
      Provider<Analytics> analyticsProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<DateProvider> dateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public NewSignUpAnalyticEventUseCaseImp get() {
    // One get() on each provider per call; the date source is resolved at build time, not when an
    // event is later sent.
    return newInstance(analyticsProvider.get(), userProfileProvider.get(), preferenceProvider.get(), dateProvider.get());
  }

  /**
   * Same result as the public constructor; providers are stored as given, without null checks.
   */
  public static NewSignUpAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<DateProvider> dateProvider) {
    return new NewSignUpAnalyticEventUseCaseImp_Factory(analyticsProvider, userProfileProvider, preferenceProvider, dateProvider);
  }

  /**
   * The argument order here must follow the constructor of the built class, which receives them
   * unchanged.
   */
  public static NewSignUpAnalyticEventUseCaseImp newInstance(Analytics analytics,
      UserProfileProvider userProfileProvider, PreferenceProvider preferenceProvider,
      DateProvider dateProvider) {
    return new NewSignUpAnalyticEventUseCaseImp(analytics, userProfileProvider, preferenceProvider, dateProvider);
  }
}
