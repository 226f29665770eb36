/*
 * Supplies TopsUserServiceProvider instances built from a user service, the user profile and the
 * store configuration. The three Providers are stored once and resolved together inside each get()
 * call before newInstance runs the constructor.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsUserService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsUserServiceProvider_Factory implements Factory<TopsUserServiceProvider> {
  private final Provider<TopsUserService> userServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TopsUserServiceProvider_Factory(Provider<TopsUserService> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsUserServiceProvider get() {
    // Resolution order is user service, user profile, then store config; an exception stops the
    // sequence and nothing is built.
    return newInstance(userServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  /**
   * Nothing is resolved here; the Providers are just handed to the constructor.
   */
  public static TopsUserServiceProvider_Factory create(
      Provider<TopsUserService> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsUserServiceProvider_Factory(userServiceProvider, userProfileProvider, storeConfigProvider);
  }

  public static TopsUserServiceProvider newInstance(TopsUserService userService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new TopsUserServiceProvider(userService, userProfileProvider, storeConfigProvider);
  }
}
