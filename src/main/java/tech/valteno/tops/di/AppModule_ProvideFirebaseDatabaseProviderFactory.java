/*
 * Supplies a FirebaseDatabaseProvider that AppModule builds from a FirebaseFirestore. get()
 * resolves the Firestore provider first, then the static method passes it to
 * provideFirebaseDatabaseProvider() and null-checks the result.
 */
package tech.valteno.tops.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseDatabaseProviderFactory implements Factory<FirebaseDatabaseProvider> {
  private final AppModule module;

  // Read on every get(), so this factory never holds on to a Firestore instance itself.
  private final Provider<FirebaseFirestore> firestoreProvider;

  public AppModule_ProvideFirebaseDatabaseProviderFactory(AppModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirebaseDatabaseProvider get() {
    // The Firestore lookup runs before the module method, so a failure there stops the call before
    // any provider is built.
    return provideFirebaseDatabaseProvider(module, firestoreProvider.get());
  }

  public static AppModule_ProvideFirebaseDatabaseProviderFactory create(AppModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new AppModule_ProvideFirebaseDatabaseProviderFactory(module, firestoreProvider);
  }

  public static FirebaseDatabaseProvider provideFirebaseDatabaseProvider(AppModule instance,
      FirebaseFirestore firestore) {
    // A null provider from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabaseProvider(firestore));
  }
}
