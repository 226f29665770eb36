/*
 * Supplies a Geocoder that AppModule builds from a Context and a Locale. get() resolves the
 * Context provider, then the Locale provider, and passes both to the static method, which calls
 * provideGeocoder() and null-checks the result.
 */
package tech.valteno.tops.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  // Resolved first on every get().
  private final Provider<Context> contextProvider;

  // Resolved after the Context on each get(); the Locale it yields is passed to the module
  // unchanged.
  private final Provider<Locale> localeProvider;

  public AppModule_ProvideGeocoderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, contextProvider.get(), localeProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    return new AppModule_ProvideGeocoderFactory(module, contextProvider, localeProvider);
  }

  public static Geocoder provideGeocoder(AppModule instance, Context context, Locale locale) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context, locale));
  }
}
