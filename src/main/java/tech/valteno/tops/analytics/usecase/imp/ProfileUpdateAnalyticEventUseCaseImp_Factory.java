/*
 * Builds ProfileUpdateAnalyticEventUseCaseImp objects from five providers: analytics, the
 * tracking-initialisation use case, preferences, user profile and date. The constructor or
 * create() captures the providers. get() resolves each one once and hands the values to
 * newInstance(), which runs the constructor. No result is cached, so repeated get() calls produce
 * separate objects.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * Annotations without values: no scope is declared for the product and no qualifier for any of its
 * five dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUpdateAnalyticEventUseCaseImp_Factory implements Factory<ProfileUpdateAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<InitTrackingUseCase> initTrackingUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<DateProvider> dateProvider;

  /**
   * The parameter order here differs from some sibling factories (init tracking comes second).
   * Callers of the constructor or create() must follow this exact order.
   */
  public ProfileUpdateAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<DateProvider> dateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.initTrackingUseCaseProvider = initTrackingUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProfileProvider = userProfileProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public ProfileUpdateAnalyticEventUseCaseImp get() {
    // Providers are resolved left to right: analytics, init tracking, preferences, user profile,
    // date. If an earlier provider throws, the later ones are never asked.
    return newInstance(analyticsProvider.get(), initTrackingUseCaseProvider.get(), preferenceProvider.get(), userProfileProvider.get(), dateProvider.get());
  }

  /**
   * Mirrors the constructor so wiring code can obtain the factory without naming its constructor.
   */
  public static ProfileUpdateAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<DateProvider> dateProvider) {
    return new ProfileUpdateAnalyticEventUseCaseImp_Factory(analyticsProvider, initTrackingUseCaseProvider, preferenceProvider, userProfileProvider, dateProvider);
  }

  /**
   * Takes already-resolved values in the same order as get() resolves them and passes them
   * unchanged to the constructor.
   */
  public static ProfileUpdateAnalyticEventUseCaseImp newInstance(Analytics analytics,
      InitTrackingUseCase initTrackingUseCase, PreferenceProvider preferenceProvider,
      UserProfileProvider userProfileProvider, DateProvider dateProvider) {
    return new ProfileUpdateAnalyticEventUseCaseImp(analytics, initTrackingUseCase, preferenceProvider, userProfileProvider, dateProvider);
  }
}
