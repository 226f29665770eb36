/*
 * Builds MultipleLoadWishListUseCase objects from three providers: the product-by-SKU use case,
 * the wish-list service provider and the user-profile provider. These match
 * LoadWishListItemsUseCase's dependencies except that no BoxStore is supplied. The constructor and
 * create only keep the providers. get() fetches all three and hands them to newInstance, which
 * calls the constructor, so each get() yields a new use case.
 */
package tech.valteno.tops.wishlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MultipleLoadWishListUseCase_Factory implements Factory<MultipleLoadWishListUseCase> {
  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider;

  private final Provider<WishListServiceProvider> wishListServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public MultipleLoadWishListUseCase_Factory(
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.loadAndComputeTopsProductBySkuUseCaseProvider = loadAndComputeTopsProductBySkuUseCaseProvider;
    this.wishListServiceProvider = wishListServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MultipleLoadWishListUseCase get() {
    // Values are fetched in constructor order on every call. A throwing provider stops the build
    // before the later providers are asked.
    return newInstance(loadAndComputeTopsProductBySkuUseCaseProvider.get(), wishListServiceProvider.get(), userProfileProvider.get());
  }

  public static MultipleLoadWishListUseCase_Factory create(
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new MultipleLoadWishListUseCase_Factory(loadAndComputeTopsProductBySkuUseCaseProvider, wishListServiceProvider, userProfileProvider);
  }

  // Static path for callers already holding the three values, which reach the constructor
  // unchecked. Because the three types are distinct, swapping two arguments does not compile.
  public static MultipleLoadWishListUseCase newInstance(
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      WishListServiceProvider wishListServiceProvider, UserProfileProvider userProfileProvider) {
    return new MultipleLoadWishListUseCase(loadAndComputeTopsProductBySkuUseCase, wishListServiceProvider, userProfileProvider);
  }
}
