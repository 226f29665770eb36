/*
 * Creates ShareAnalyticUseCaseImp instances for Dagger. It keeps a provider for Analytics and one
 * for UserProfileProvider, resolves both inside get, and hands them to newInstance, which calls
 * the use case constructor.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareAnalyticUseCaseImp_Factory implements Factory<ShareAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public ShareAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ShareAnalyticUseCaseImp get() {
    // Analytics is resolved before the user profile, matching the constructor's parameter order.
    // Nothing is cached, so every call yields a separate use case.
    return newInstance(analyticsProvider.get(), userProfileProvider.get());
  }

  // Static entry point with the same result as the constructor, so callers can obtain the factory
  // without using new.
  public static ShareAnalyticUseCaseImp_Factory create(Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ShareAnalyticUseCaseImp_Factory(analyticsProvider, userProfileProvider);
  }

  public static ShareAnalyticUseCaseImp newInstance(Analytics analytics,
      UserProfileProvider userProfileProvider) {
    return new ShareAnalyticUseCaseImp(analytics, userProfileProvider);
  }
}
