/*
 * Supplies FirebaseStorage to Dagger from AppModule.provideFirebaseStorage(), via get() or the
 * static method for callers that hold the module.
 */
package tech.valteno.tops.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  // Set once in the constructor and used by every get().
  private final AppModule module;

  public AppModule_ProvideFirebaseStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    // Each call goes to the module; no FirebaseStorage is kept here.
    return provideFirebaseStorage(module);
  }

  public static AppModule_ProvideFirebaseStorageFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseStorageFactory(module);
  }

  public static FirebaseStorage provideFirebaseStorage(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage());
  }
}
