/*
 * Creates PurchaseAnalyticsUseCaseImp objects from providers of analytics, store configuration and
 * user profile. The factory only stores these three final providers. Each get() resolves them and
 * delegates to newInstance(), producing a fresh object per call.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseAnalyticsUseCaseImp_Factory implements Factory<PurchaseAnalyticsUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * References are stored as given. A null here only shows up as a NullPointerException when get()
   * dereferences it.
   */
  public PurchaseAnalyticsUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public PurchaseAnalyticsUseCaseImp get() {
    // One lookup per provider per call. Sharing of the resolved values is decided by the
    // providers, not here.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static PurchaseAnalyticsUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new PurchaseAnalyticsUseCaseImp_Factory(analyticsProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * Used by get() and usable on its own when the three values are already at hand; it just invokes
   * the constructor.
   */
  public static PurchaseAnalyticsUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new PurchaseAnalyticsUseCaseImp(analytics, storeConfigProvider, userProfileProvider);
  }
}
