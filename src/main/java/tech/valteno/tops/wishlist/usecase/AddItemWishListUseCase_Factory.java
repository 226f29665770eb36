/*
 * Builds AddItemWishListUseCase objects from five providers: a Context, an ObjectBox BoxStore, the
 * wish-list service provider, the user-profile provider and a FirebaseAppIndex. create and the
 * constructor only store the providers. get() reads all five in constructor order and passes them
 * to newInstance, which calls the use case's constructor. Nothing is cached, so each get() yields
 * a new use case.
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
 * Records the ApplicationContext qualifier as used by this factory's dependencies, so the binding
 * graph must offer a binding under that qualifier before the factory can be wired.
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
public final class AddItemWishListUseCase_Factory implements Factory<AddItemWishListUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<WishListServiceProvider> wishListServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  public AddItemWishListUseCase_Factory(Provider<Context> contextProvider,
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
  public AddItemWishListUseCase get() {
    // Providers are called in parameter order on every get(). A provider that throws stops
    // construction before any later provider is asked and before the use case exists.
    return newInstance(contextProvider.get(), boxStoreProvider.get(), wishListServiceProvider.get(), userProfileProvider.get(), firebaseAppIndexProvider.get());
  }

  public static AddItemWishListUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<WishListServiceProvider> wishListServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    return new AddItemWishListUseCase_Factory(contextProvider, boxStoreProvider, wishListServiceProvider, userProfileProvider, firebaseAppIndexProvider);
  }

  // Lets callers that already hold the five values build the use case without providers. Unlike
  // the module-backed factories, no null check is made here, so a null reaches the constructor
  // unchanged.
  public static AddItemWishListUseCase newInstance(Context context, BoxStore boxStore,
      WishListServiceProvider wishListServiceProvider, UserProfileProvider userProfileProvider,
      FirebaseAppIndex firebaseAppIndex) {
    return new AddItemWishListUseCase(context, boxStore, wishListServiceProvider, userProfileProvider, firebaseAppIndex);
  }
}
