/*
 * Builds RemoveWishListProductUseCase objects from the same five dependency types as the add-item
 * factory: a Context, a BoxStore, the wish-list service provider, the user-profile provider and a
 * FirebaseAppIndex. The constructor and create store the providers. get() reads each provider
 * once, in constructor order, and newInstance passes the values straight to the use case's
 * constructor, so every get() creates a new use case.
 */
package tech.valteno.tops.wishlist.usecase;

import android.content.Context;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.WishListServiceProvider;

/**
 * Lists ApplicationContext as a qualifier used by this factory's dependencies, so the binding
 * graph must offer a binding under that qualifier for the factory to be wired.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveWishListProductUseCase_Factory implements Factory<RemoveWishListProductUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<WishListServiceProvider> wishListServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  public RemoveWishListProductUseCase_Factory(Provider<Context> contextProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    this.contextProvider = contextProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.wishListServiceProvider = wishListServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
  }

  @Override
  public RemoveWishListProductUseCase get() {
    // All five providers are read on each call. If one throws, the providers after it are not read
    // and no use case is built.
    return newInstance(contextProvider.get(), boxStoreProvider.get(), wishListServiceProvider.get(), userProfileProvider.get(), firebaseAppIndexProvider.get());
  }

  public static RemoveWishListProductUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    return new RemoveWishListProductUseCase_Factory(contextProvider, boxStoreProvider, wishListServiceProvider, userProfileProvider, firebaseAppIndexProvider);
  }

  // Direct construction without providers. Values are not checked for null before they reach the
  // constructor.
  public static RemoveWishListProductUseCase newInstance(Context context, BoxStore boxStore,
      WishListServiceProvider wishListServiceProvider, UserProfileProvider userProfileProvider,
      FirebaseAppIndex firebaseAppIndex) {
    return new RemoveWishListProductUseCase(context, boxStore, wishListServiceProvider, userProfileProvider, firebaseAppIndex);
  }
}
