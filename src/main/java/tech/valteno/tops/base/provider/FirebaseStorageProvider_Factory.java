/*
 * Builds FirebaseStorageProvider objects around a FirebaseStorage instance. That instance is taken
 * from the stored provider at each get() call and passed through newInstance to the constructor.
 */
package tech.valteno.tops.base.provider;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseStorageProvider_Factory implements Factory<FirebaseStorageProvider> {
  /**
   * The FirebaseStorage binding is looked up only when get() runs, not when the factory is
   * created, so creating the factory does not touch Firebase.
   */
  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public FirebaseStorageProvider_Factory(Provider<FirebaseStorage> firebaseStorageProvider) {
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public FirebaseStorageProvider get() {
    return newInstance(firebaseStorageProvider.get());
  }

  public static FirebaseStorageProvider_Factory create(
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new FirebaseStorageProvider_Factory(firebaseStorageProvider);
  }

  public static FirebaseStorageProvider newInstance(FirebaseStorage firebaseStorage) {
    return new FirebaseStorageProvider(firebaseStorage);
  }
}
