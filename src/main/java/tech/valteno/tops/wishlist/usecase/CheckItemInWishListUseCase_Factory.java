/*
 * Builds CheckItemInWishListUseCase objects from a BoxStore provider and a user-profile provider.
 * get() reads both and forwards them to newInstance, which calls the constructor; nothing is
 * cached, so each call yields a new use case.
 */
package tech.valteno.tops.wishlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckItemInWishListUseCase_Factory implements Factory<CheckItemInWishListUseCase> {
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public CheckItemInWishListUseCase_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public CheckItemInWishListUseCase get() {
    // BoxStore is requested before the user profile, and both are requested again on every call.
    return newInstance(boxStoreProvider.get(), userProfileProvider.get());
  }

  public static CheckItemInWishListUseCase_Factory create(Provider<BoxStore> boxStoreProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new CheckItemInWishListUseCase_Factory(boxStoreProvider, userProfileProvider);
  }

  // Direct construction path for callers that already hold both values; no null checks are
  // applied.
  public static CheckItemInWishListUseCase newInstance(BoxStore boxStore,
      UserProfileProvider userProfileProvider) {
    return new CheckItemInWishListUseCase(boxStore, userProfileProvider);
  }
}
