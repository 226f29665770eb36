/*
 * Exposes AppModule's Locale as an injectable binding. It calls the module through a static helper
 * that throws NullPointerException if the module returns null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

/**
 * The singleton scope is only recorded here, so one shared Locale depends on the component caching
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvideLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static AppModule_ProvideLocaleFactory create(AppModule module) {
    return new AppModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
