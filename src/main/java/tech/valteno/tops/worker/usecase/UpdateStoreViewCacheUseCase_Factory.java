/*
 * Creates UpdateStoreViewCacheUseCase objects for Dagger from two providers, one for the store
 * pickup info store and one for the user profile. get() resolves both on each call and passes them
 * to newInstance, which calls the constructor, so this factory never reuses a use case instance.
 */
package tech.valteno.tops.worker.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStoreViewCacheUseCase_Factory implements Factory<UpdateStoreViewCacheUseCase> {
  private final Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateStoreViewCacheUseCase_Factory(
      Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.storePickupInfoStoreProvider = storePickupInfoStoreProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateStoreViewCacheUseCase get() {
    // The pickup info provider is resolved before the user profile provider. If the first one
    // throws, the second is never asked.
    return newInstance(storePickupInfoStoreProvider.get(), userProfileProvider.get());
  }

  public static UpdateStoreViewCacheUseCase_Factory create(
      Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateStoreViewCacheUseCase_Factory(storePickupInfoStoreProvider, userProfileProvider);
  }

  /**
   * Takes ready dependencies and skips provider lookup. The argument order must match the use case
   * constructor, pickup info store first and user profile second.
   */
  public static UpdateStoreViewCacheUseCase newInstance(
      StorePickupInfoStoreProvider storePickupInfoStoreProvider,
      UserProfileProvider userProfileProvider) {
    return new UpdateStoreViewCacheUseCase(storePickupInfoStoreProvider, userProfileProvider);
  }
}
