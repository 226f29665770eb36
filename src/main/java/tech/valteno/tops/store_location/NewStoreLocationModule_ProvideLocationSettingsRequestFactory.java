/*
 * Turns a LocationRequest into a LocationSettingsRequest by calling
 * NewStoreLocationModule.provideLocationSettingsRequest. The LocationRequest comes from a Provider
 * at each get() call, and the module instance is fixed at construction. A null result from the
 * module causes an exception instead of being passed on.
 */
package tech.valteno.tops.store_location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreLocationModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  private final NewStoreLocationModule module;

  private final Provider<LocationRequest> requestProvider;

  public NewStoreLocationModule_ProvideLocationSettingsRequestFactory(
      NewStoreLocationModule module, Provider<LocationRequest> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // The LocationRequest Provider is asked on every call, and no built request is cached here.
    return provideLocationSettingsRequest(module, requestProvider.get());
  }

  public static NewStoreLocationModule_ProvideLocationSettingsRequestFactory create(
      NewStoreLocationModule module, Provider<LocationRequest> requestProvider) {
    return new NewStoreLocationModule_ProvideLocationSettingsRequestFactory(module, requestProvider);
  }

  public static LocationSettingsRequest provideLocationSettingsRequest(
      NewStoreLocationModule instance, LocationRequest request) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point, not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingsRequest(request));
  }
}
