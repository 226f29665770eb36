/*
 * Builds LoadStoreLocatorUseCase objects for Dagger. The factory keeps providers for the Firebase
 * storage provider and the Moshi instance, and get() resolves both and passes them to the use case
 * constructor.
 */
package tech.valteno.tops.store_location.usecase;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseStorageProvider;

/**
 * Dagger-generated factory for {@link LoadStoreLocatorUseCase}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadStoreLocatorUseCase_Factory implements Factory<LoadStoreLocatorUseCase> {
  private final Provider<FirebaseStorageProvider> firebaseStorageProvider;

  private final Provider<Moshi> moshiProvider;

  public LoadStoreLocatorUseCase_Factory(Provider<FirebaseStorageProvider> firebaseStorageProvider,
      Provider<Moshi> moshiProvider) {
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoadStoreLocatorUseCase get() {
    // Both providers are queried on every call, so whether two use cases share one storage
    // provider or Moshi depends on how those bindings are scoped, not on this factory.
    return newInstance(firebaseStorageProvider.get(), moshiProvider.get());
  }

  public static LoadStoreLocatorUseCase_Factory create(
      Provider<FirebaseStorageProvider> firebaseStorageProvider,
      Provider<Moshi> moshiProvider) {
    return new LoadStoreLocatorUseCase_Factory(firebaseStorageProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case directly, with
   * arguments in constructor order.
   */
  public static LoadStoreLocatorUseCase newInstance(FirebaseStorageProvider firebaseStorageProvider,
      Moshi moshi) {
    return new LoadStoreLocatorUseCase(firebaseStorageProvider, moshi);
  }
}
