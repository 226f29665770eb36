/*
 * Builds SelectShippingMethodAnalyticEventUseCaseImp objects for Dagger from four providers:
 * Analytics, PreferenceProvider, StoreConfigProvider and UserProfileProvider. create and the
 * constructor only capture the providers and do not resolve them. get resolves all four and
 * forwards the values to newInstance, which passes them to the use case constructor in the same
 * order.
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
public final class SelectShippingMethodAnalyticEventUseCaseImp_Factory implements Factory<SelectShippingMethodAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public SelectShippingMethodAnalyticEventUseCaseImp_Factory(
      Provider<Analytics> analyticsProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SelectShippingMethodAnalyticEventUseCaseImp get() {
    // Providers are resolved left to right, starting with analytics. If one throws, the later ones
    // are never asked. Every call returns a new use case object.
    return newInstance(analyticsProvider.get(), preferenceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static SelectShippingMethodAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new SelectShippingMethodAnalyticEventUseCaseImp_Factory(analyticsProvider, preferenceProvider, storeConfigProvider, userProfileProvider);
  }

  // Lets code that already holds the four dependencies build the use case directly, skipping the
  // providers. The parameter order mirrors the constructor it calls.
  public static SelectShippingMethodAnalyticEventUseCaseImp newInstance(Analytics analytics,
      PreferenceProvider preferenceProvider, StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider) {
    return new SelectShippingMethodAnalyticEventUseCaseImp(analytics, preferenceProvider, storeConfigProvider, userProfileProvider);
  }
}
