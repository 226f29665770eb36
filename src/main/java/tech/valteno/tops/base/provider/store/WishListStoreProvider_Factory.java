/*
 * Provides WishListStoreProvider objects built from four dependencies: an ObjectBox BoxStore, the
 * multiple-load wish list use case, the schedulers facade and the user profile provider. The
 * handles are stored unresolved. get resolves all four on each call and passes them in order to
 * newInstance, which invokes the constructor. Callers holding ready values can use newInstance
 * directly and skip the handles.
 */
package tech.valteno.tops.base.provider.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.wishlist.usecase.MultipleLoadWishListUseCase;

/**
 * The metadata has no scope, so each get returns a new WishListStoreProvider. The BoxStore it
 * receives is whatever the store's own provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListStoreProvider_Factory implements Factory<WishListStoreProvider> {
  // Holds the handle rather than the store, so the BoxStore is obtained only when get is called,
  // not when the factory is built.
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<MultipleLoadWishListUseCase> multipleLoadWishListUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public WishListStoreProvider_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<MultipleLoadWishListUseCase> multipleLoadWishListUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.multipleLoadWishListUseCaseProvider = multipleLoadWishListUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public WishListStoreProvider get() {
    return newInstance(boxStoreProvider.get(), multipleLoadWishListUseCaseProvider.get(), schedulersFacadeProvider.get(), userProfileProvider.get());
  }

  public static WishListStoreProvider_Factory create(Provider<BoxStore> boxStoreProvider,
      Provider<MultipleLoadWishListUseCase> multipleLoadWishListUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new WishListStoreProvider_Factory(boxStoreProvider, multipleLoadWishListUseCaseProvider, schedulersFacadeProvider, userProfileProvider);
  }

  public static WishListStoreProvider newInstance(BoxStore boxStore,
      MultipleLoadWishListUseCase multipleLoadWishListUseCase, SchedulersFacade schedulersFacade,
      UserProfileProvider userProfileProvider) {
    return new WishListStoreProvider(boxStore, multipleLoadWishListUseCase, schedulersFacade, userProfileProvider);
  }
}
