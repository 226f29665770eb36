/*
 * Creates T1VerifyLinkAnalyticEventUseCaseImp objects for Dagger from a UserProfileProvider
 * provider and an Analytics provider. Unlike the other factories here, the user profile comes
 * first in every signature. get resolves the user profile before Analytics and then passes both to
 * newInstance.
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
public final class T1VerifyLinkAnalyticEventUseCaseImp_Factory implements Factory<T1VerifyLinkAnalyticEventUseCaseImp> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<Analytics> analyticsProvider;

  public T1VerifyLinkAnalyticEventUseCaseImp_Factory(
      Provider<UserProfileProvider> userProfileProvider, Provider<Analytics> analyticsProvider) {
    this.userProfileProvider = userProfileProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public T1VerifyLinkAnalyticEventUseCaseImp get() {
    // Resolves the user profile first, then Analytics, mirroring the constructor's parameter
    // order. Every call produces a new use case, and a null provider surfaces here as a
    // NullPointerException.
    return newInstance(userProfileProvider.get(), analyticsProvider.get());
  }

  public static T1VerifyLinkAnalyticEventUseCaseImp_Factory create(
      Provider<UserProfileProvider> userProfileProvider, Provider<Analytics> analyticsProvider) {
    return new T1VerifyLinkAnalyticEventUseCaseImp_Factory(userProfileProvider, analyticsProvider);
  }

  public static T1VerifyLinkAnalyticEventUseCaseImp newInstance(
      UserProfileProvider userProfileProvider, Analytics analytics) {
    return new T1VerifyLinkAnalyticEventUseCaseImp(userProfileProvider, analytics);
  }
}
