/*
 * Builds LogoutAnalyticEventUseCaseImp objects for Dagger from four injected Provider handles. The
 * constructor or create() stores the providers, and each get() pulls one value from every provider
 * and hands them to newInstance(), which calls the constructor. The providers are the only state,
 * kept in final fields that are never reassigned, and nothing here caches the result, so every
 * get() returns a new object.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * The empty scope and qualifier annotations carry no values, so this binding declares no scope and
 * its dependencies no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutAnalyticEventUseCaseImp_Factory implements Factory<LogoutAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<InitTrackingUseCase> initTrackingUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * No argument is checked for null. A null provider is only noticed as a NullPointerException on
   * the first get().
   */
  public LogoutAnalyticEventUseCaseImp_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProfileProvider = userProfileProvider;
    this.initTrackingUseCaseProvider = initTrackingUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LogoutAnalyticEventUseCaseImp get() {
    // Each of the four providers is asked exactly once per call, in constructor-parameter order.
    // Whether the dependencies are shared or fresh therefore depends on each provider, not on this
    // factory.
    return newInstance(analyticsProvider.get(), userProfileProvider.get(), initTrackingUseCaseProvider.get(), preferenceProvider.get());
  }

  /**
   * Static counterpart of the constructor that wiring code can call without using new on the
   * factory type.
   */
  public static LogoutAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new LogoutAnalyticEventUseCaseImp_Factory(analyticsProvider, userProfileProvider, initTrackingUseCaseProvider, preferenceProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the object directly; the values
   * reach the constructor unchanged and in the same order.
   */
  public static LogoutAnalyticEventUseCaseImp newInstance(Analytics analytics,
      UserProfileProvider userProfileProvider, InitTrackingUseCase initTrackingUseCase,
      PreferenceProvider preferenceProvider) {
    return new LogoutAnalyticEventUseCaseImp(analytics, userProfileProvider, initTrackingUseCase, preferenceProvider);
  }
}
