/*
 * Supplies a FusedLocationProviderClient that AppModule builds from the injected Application.
 * get() resolves the Application provider first and hands it to the static method, which calls
 * provideFusedLocationProviderClient() and null-checks the client. No client is cached by this
 * class; each get() repeats both steps.
 */
package tech.valteno.tops.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  // Yields the Application passed to the module; it is looked up on every get().
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFusedLocationProviderClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideFusedLocationProviderClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFusedLocationProviderClientFactory(module, applicationProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(AppModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(application));
  }
}
