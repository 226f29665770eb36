/*
 * Chains two bindings: a LocationRequest from the injected provider goes to AppModule, which
 * returns a LocationSettingsRequest built around it. Nothing is cached here, so each get pulls a
 * request and calls the module again. If the request binding is unscoped, each settings request
 * gets its own LocationRequest.
 */
package tech.valteno.tops.di;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  private final AppModule module;

  private final Provider<LocationRequest> locationRequestProvider;

  public AppModule_ProvideLocationSettingsRequestFactory(AppModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // The request is obtained first, so a failure in the LocationRequest binding surfaces before
    // the module is ever called.
    return provideLocationSettingsRequest(module, locationRequestProvider.get());
  }

  public static AppModule_ProvideLocationSettingsRequestFactory create(AppModule module,
      Provider<LocationRequest> locationRequestProvider) {
    return new AppModule_ProvideLocationSettingsRequestFactory(module, locationRequestProvider);
  }

  public static LocationSettingsRequest provideLocationSettingsRequest(AppModule instance,
      LocationRequest locationRequest) {
    // A null from the module becomes a NullPointerException here rather than being injected as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingsRequest(locationRequest));
  }
}
