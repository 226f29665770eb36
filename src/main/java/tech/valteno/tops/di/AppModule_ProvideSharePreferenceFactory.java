/*
 * Supplies the SharedPreferences that AppModule opens from a Context. The Context is drawn from
 * its provider on each get and passed through a static helper that rejects null.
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
 * The ApplicationContext qualifier identifies which Context binding is consumed. The singleton
 * scope is only recorded, so one shared preferences object depends on the component caching this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSharePreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharePreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory does not hold the Context itself; every get asks the provider again before
    // calling the module.
    return provideSharePreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSharePreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharePreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharePreference(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharePreference(context));
  }
}
