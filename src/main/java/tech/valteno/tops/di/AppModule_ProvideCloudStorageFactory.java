/*
 * Supplies a FirebaseFirestore instance to Dagger by calling AppModule.provideCloudStorage(); the
 * static method is the single place the module is called and checked.
 */
package tech.valteno.tops.di;

import com.google.firebase.firestore.FirebaseFirestore;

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
public final class AppModule_ProvideCloudStorageFactory implements Factory<FirebaseFirestore> {
  // Set once in the constructor and never replaced.
  private final AppModule module;

  public AppModule_ProvideCloudStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // No Firestore instance is held here; each get() calls the module anew.
    return provideCloudStorage(module);
  }

  public static AppModule_ProvideCloudStorageFactory create(AppModule module) {
    return new AppModule_ProvideCloudStorageFactory(module);
  }

  public static FirebaseFirestore provideCloudStorage(AppModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudStorage());
  }
}
