/*
 * Creates TopsUserCartServiceProvider objects from a user cart service, the user profile and the
 * store configuration. get() resolves the three Providers in that order and forwards the results
 * through newInstance to the constructor, producing a new object per call.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsUserCartService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsUserCartServiceProvider_Factory implements Factory<TopsUserCartServiceProvider> {
  private final Provider<TopsUserCartService> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Only assigns the three Providers; a null Provider goes unnoticed until get() dereferences it.
   */
  public TopsUserCartServiceProvider_Factory(
      Provider<TopsUserCartService> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsUserCartServiceProvider get() {
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static TopsUserCartServiceProvider_Factory create(
      Provider<TopsUserCartService> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsUserCartServiceProvider_Factory(userCartServiceProvider, userProfileProvider, storeConfigProvider);
  }

  /**
   * For callers that already hold the three dependencies and need no Provider lookups.
   */
  public static TopsUserCartServiceProvider newInstance(TopsUserCartService userCartService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new TopsUserCartServiceProvider(userCartService, userProfileProvider, storeConfigProvider);
  }
}
