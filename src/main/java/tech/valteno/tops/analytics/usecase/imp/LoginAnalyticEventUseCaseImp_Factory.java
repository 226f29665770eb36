/*
 * Supplies LoginAnalyticEventUseCaseImp to Dagger from five Providers: Analytics,
 * InitTrackingUseCase, PreferenceProvider, UserProfileProvider and AnalyticsProvider. The
 * constructor or create stores them. Each get reads every provider once and passes the five values
 * to newInstance, which runs the use case's constructor. The InitTrackingUseCase arrives as the
 * interface, so the implementation used is whatever the dependency graph binds to it. No use case
 * is cached here.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginAnalyticEventUseCaseImp_Factory implements Factory<LoginAnalyticEventUseCaseImp> {
  /**
   * Holds the Analytics source; analyticsProvider2 further down holds an AnalyticsProvider, a
   * different type, so the two cannot be mixed up without a compile error.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<InitTrackingUseCase> initTrackingUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Second analytics-related dependency, typed AnalyticsProvider; it goes last to both create and
   * newInstance, matching the use case's constructor.
   */
  private final Provider<AnalyticsProvider> analyticsProvider2;

  public LoginAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AnalyticsProvider> analyticsProvider2) {
    this.analyticsProvider = analyticsProvider;
    this.initTrackingUseCaseProvider = initTrackingUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProfileProvider = userProfileProvider;
    this.analyticsProvider2 = analyticsProvider2;
  }

  @Override
  public LoginAnalyticEventUseCaseImp get() {
    // The providers are read in constructor-parameter order, from analytics through
    // analyticsProvider2. A null provider field throws a NullPointerException at its own get call,
    // after the earlier providers have already been read.
    return newInstance(analyticsProvider.get(), initTrackingUseCaseProvider.get(), preferenceProvider.get(), userProfileProvider.get(), analyticsProvider2.get());
  }

  public static LoginAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AnalyticsProvider> analyticsProvider2) {
    return new LoginAnalyticEventUseCaseImp_Factory(analyticsProvider, initTrackingUseCaseProvider, preferenceProvider, userProfileProvider, analyticsProvider2);
  }

  /**
   * Static path for callers that already hold all five dependencies; it calls the same constructor
   * as get, with no Provider lookups.
   */
  public static LoginAnalyticEventUseCaseImp newInstance(Analytics analytics,
      InitTrackingUseCase initTrackingUseCase, PreferenceProvider preferenceProvider,
      UserProfileProvider userProfileProvider, AnalyticsProvider analyticsProvider) {
    return new LoginAnalyticEventUseCaseImp(analytics, initTrackingUseCase, preferenceProvider, userProfileProvider, analyticsProvider);
  }
}
