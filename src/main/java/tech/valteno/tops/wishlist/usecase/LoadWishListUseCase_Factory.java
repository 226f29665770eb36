/*
 * Builds LoadWishListUseCase objects from two providers: the product-by-SKU use case and a
 * WishListStoreProvider. Unlike the items loader, it takes no BoxStore, service or user-profile
 * dependency. get() reads both providers and passes the values to newInstance, which calls the
 * constructor, so every get() returns a new use case.
 */
package tech.valteno.tops.wishlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.store.WishListStoreProvider;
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
public final class LoadWishListUseCase_Factory implements Factory<LoadWishListUseCase> {
  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider;

  private final Provider<WishListStoreProvider> wishListStoreProvider;

  public LoadWishListUseCase_Factory(
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<WishListStoreProvider> wishListStoreProvider) {
    this.loadAndComputeTopsProductBySkuUseCaseProvider = loadAndComputeTopsProductBySkuUseCaseProvider;
    this.wishListStoreProvider = wishListStoreProvider;
  }

  @Override
  public LoadWishListUseCase get() {
    // The product use case is requested first, then the store provider; both are requested again
    // on each call.
    return newInstance(loadAndComputeTopsProductBySkuUseCaseProvider.get(), wishListStoreProvider.get());
  }

  public static LoadWishListUseCase_Factory create(
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<WishListStoreProvider> wishListStoreProvider) {
    return new LoadWishListUseCase_Factory(loadAndComputeTopsProductBySkuUseCaseProvider, wishListStoreProvider);
  }

  // Constructs directly from already obtained values, skipping the providers and applying no null
  // checks.
  public static LoadWishListUseCase newInstance(
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      WishListStoreProvider wishListStoreProvider) {
    return new LoadWishListUseCase(loadAndComputeTopsProductBySkuUseCase, wishListStoreProvider);
  }
}
