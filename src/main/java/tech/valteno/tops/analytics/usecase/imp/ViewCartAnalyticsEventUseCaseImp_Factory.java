/*
 * Supplies ViewCartAnalyticsEventUseCaseImp objects to Dagger from four providers: Analytics,
 * PreferenceProvider, StoreConfigProvider and UserProfileProvider. create and the constructor only
 * store the providers. get resolves each one and passes the values to newInstance, which calls the
 * use case constructor with them in the same order. The set and order of dependencies match the
 * shipping method factory.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewCartAnalyticsEventUseCaseImp_Factory implements Factory<ViewCartAnalyticsEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public ViewCartAnalyticsEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ViewCartAnalyticsEventUseCaseImp get() {
    // All four lookups run on every call and nothing is cached, so each call returns a new use
    // case. If a provider throws, the ones after it in the list are not resolved.
    return newInstance(analyticsProvider.get(), preferenceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static ViewCartAnalyticsEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ViewCartAnalyticsEventUseCaseImp_Factory(analyticsProvider, preferenceProvider, storeConfigProvider, userProfileProvider);
  }

  // For callers that already hold the resolved dependencies, builds the use case directly, with
  // the same argument order as get.
  public static ViewCartAnalyticsEventUseCaseImp newInstance(Analytics analytics,
      PreferenceProvider preferenceProvider, StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider) {
    return new ViewCartAnalyticsEventUseCaseImp(analytics, preferenceProvider, storeConfigProvider, userProfileProvider);
  }
}
