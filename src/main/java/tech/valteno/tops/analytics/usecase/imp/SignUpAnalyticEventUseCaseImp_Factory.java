/*
 * Supplies SignUpAnalyticEventUseCaseImp objects to Dagger from four providers: Analytics, the
 * user profile, preferences and dates. The providers are stored at construction and stay
 * unresolved until get. get pulls one value from each and passes them through newInstance to the
 * use case constructor. The order is analytics, user profile, preference, date, and it is the same
 * in the fields, create, get and newInstance.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpAnalyticEventUseCaseImp_Factory implements Factory<SignUpAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<DateProvider> dateProvider;

  public SignUpAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<DateProvider> dateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public SignUpAnalyticEventUseCaseImp get() {
    // Four provider lookups happen on each call, in the listed order. A failure, or a null
    // provider, at any position stops the call before the use case is built.
    return newInstance(analyticsProvider.get(), userProfileProvider.get(), preferenceProvider.get(), dateProvider.get());
  }

  public static SignUpAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<DateProvider> dateProvider) {
    return new SignUpAnalyticEventUseCaseImp_Factory(analyticsProvider, userProfileProvider, preferenceProvider, dateProvider);
  }

  // Direct construction path for dependencies that are already resolved, bypassing all four
  // providers.
  public static SignUpAnalyticEventUseCaseImp newInstance(Analytics analytics,
      UserProfileProvider userProfileProvider, PreferenceProvider preferenceProvider,
      DateProvider dateProvider) {
    return new SignUpAnalyticEventUseCaseImp(analytics, userProfileProvider, preferenceProvider, dateProvider);
  }
}
