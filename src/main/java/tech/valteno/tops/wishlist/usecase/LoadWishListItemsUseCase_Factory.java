/*
 * Builds LoadWishListItemsUseCase objects from four providers: BoxStore,
 * LoadAndComputeTopsProductBySkuUseCase, the wish-list service provider and the user-profile
 * provider. The constructor and create only store the providers. get() reads them in that order
 * and passes the values to newInstance, which forwards them to the use case's constructor, so each
 * get() produces a separate use case and a fresh read from every provider.
 */
package tech.valteno.tops.wishlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.WishListServiceProvider;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadWishListItemsUseCase_Factory implements Factory<LoadWishListItemsUseCase> {
  private final Provider<BoxStore> boxStoreProvider;

  // Supplies another use case as a dependency, so each get() also asks this provider for a
  // product-by-SKU use case instance.
  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider;

  private final Provider<WishListServiceProvider> wishListServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadWishListItemsUseCase_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.loadAndComputeTopsProductBySkuUseCaseProvider = loadAndComputeTopsProductBySkuUseCaseProvider;
    this.wishListServiceProvider = wishListServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadWishListItemsUseCase get() {
    // If any provider throws, the providers after it are not read and no use case is built.
    return newInstance(boxStoreProvider.get(), loadAndComputeTopsProductBySkuUseCaseProvider.get(), wishListServiceProvider.get(), userProfileProvider.get());
  }

  public static LoadWishListItemsUseCase_Factory create(Provider<BoxStore> boxStoreProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadWishListItemsUseCase_Factory(boxStoreProvider, loadAndComputeTopsProductBySkuUseCaseProvider, wishListServiceProvider, userProfileProvider);
  }

  // Parameters mirror the constructor's order. All four types are distinct, so passing two
  // arguments in swapped positions fails to compile.
  public static LoadWishListItemsUseCase newInstance(BoxStore boxStore,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      WishListServiceProvider wishListServiceProvider, UserProfileProvider userProfileProvider) {
    return new LoadWishListItemsUseCase(boxStore, loadAndComputeTopsProductBySkuUseCase, wishListServiceProvider, userProfileProvider);
  }
}
