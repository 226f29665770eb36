/*
 * Supplies a Named SharedPreferences built by AppModule.provideEncryptedSharePreference() from a
 * Context. get() first resolves the Context provider, then the static method calls the module and
 * null-checks the preferences it returns.
 */
package tech.valteno.tops.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata lists both Named and ApplicationContext, matching qualifiers used on this
 * binding or on its Context dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "tech.valteno.tops.di.qualifier.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEncryptedSharePreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  // Read on each get(); a new Context lookup happens before every module call.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideEncryptedSharePreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedSharePreference(module, contextProvider.get());
  }

  public static AppModule_ProvideEncryptedSharePreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideEncryptedSharePreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideEncryptedSharePreference(AppModule instance,
      Context context) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharePreference(context));
  }
}
