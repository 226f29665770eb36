/*
 * Creates TopsGuestCartServiceProvider objects. The guest cart service, user profile and store
 * configuration Providers are kept as fields, and get() resolves all three and passes them through
 * newInstance to the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsGuestCartService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsGuestCartServiceProvider_Factory implements Factory<TopsGuestCartServiceProvider> {
  private final Provider<TopsGuestCartService> guestCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TopsGuestCartServiceProvider_Factory(
      Provider<TopsGuestCartService> guestCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsGuestCartServiceProvider get() {
    // Each call yields a new object with freshly resolved arguments; this class does no caching
    // for the singleton scope annotation.
    return newInstance(guestCartServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  /**
   * Only wraps the three Providers; none of them is called until get() runs, so a Provider that
   * throws does so only then.
   */
  public static TopsGuestCartServiceProvider_Factory create(
      Provider<TopsGuestCartService> guestCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsGuestCartServiceProvider_Factory(guestCartServiceProvider, userProfileProvider, storeConfigProvider);
  }

  public static TopsGuestCartServiceProvider newInstance(TopsGuestCartService guestCartService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new TopsGuestCartServiceProvider(guestCartService, userProfileProvider, storeConfigProvider);
  }
}
