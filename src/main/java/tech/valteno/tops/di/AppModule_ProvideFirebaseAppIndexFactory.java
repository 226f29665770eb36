/*
 * Supplies FirebaseAppIndex, built by AppModule.provideFirebaseAppIndex() from the Context
 * qualified as ApplicationContext. get() resolves that Context first and passes it to the static
 * method, which calls the module and null-checks the result.
 */
package tech.valteno.tops.di;

import android.content.Context;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseAppIndexFactory implements Factory<FirebaseAppIndex> {
  private final AppModule module;

  // Expected to yield the ApplicationContext-qualified Context recorded in the metadata; it is
  // resolved again on every get().
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAppIndexFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAppIndex get() {
    return provideFirebaseAppIndex(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAppIndexFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAppIndexFactory(module, contextProvider);
  }

  public static FirebaseAppIndex provideFirebaseAppIndex(AppModule instance, Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAppIndex(context));
  }
}
