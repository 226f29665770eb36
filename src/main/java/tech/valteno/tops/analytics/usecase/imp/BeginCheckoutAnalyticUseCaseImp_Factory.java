/*
 * Builds BeginCheckoutAnalyticUseCaseImp objects for Dagger from three Providers: Analytics,
 * StoreConfigProvider and UserProfileProvider. The three are stored once, through the constructor
 * or create. Each get reads every provider once, in that order, then newInstance passes the three
 * values to the use case's constructor. No object is kept, so repeated get calls give distinct use
 * cases.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BeginCheckoutAnalyticUseCaseImp_Factory implements Factory<BeginCheckoutAnalyticUseCaseImp> {
  /**
   * None of the three provider fields is null-checked; a null one fails with a
   * NullPointerException only when get reads it.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public BeginCheckoutAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public BeginCheckoutAnalyticUseCaseImp get() {
    // Argument order matches the constructor: analytics first, then store config, then user
    // profile. Their types differ, so a swapped order would not compile.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static BeginCheckoutAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new BeginCheckoutAnalyticUseCaseImp_Factory(analyticsProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and want no Provider lookups.
   */
  public static BeginCheckoutAnalyticUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new BeginCheckoutAnalyticUseCaseImp(analytics, storeConfigProvider, userProfileProvider);
  }
}
