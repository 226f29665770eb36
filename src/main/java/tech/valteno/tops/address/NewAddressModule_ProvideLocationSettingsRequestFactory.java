/*
 * Turns a LocationRequest into a LocationSettingsRequest. get() pulls the request from its
 * provider, hands it to NewAddressModule.provideLocationSettingsRequest and refuses a null return.
 */
package tech.valteno.tops.address;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAddressModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  private final NewAddressModule module;

  private final Provider<LocationRequest> locationRequest;

  public NewAddressModule_ProvideLocationSettingsRequestFactory(NewAddressModule module,
      Provider<LocationRequest> locationRequest) {
    this.module = module;
    this.locationRequest = locationRequest;
  }

  @Override
  public LocationSettingsRequest get() {
    // The LocationRequest provider is read on each call, so every settings request is built from
    // whatever request that provider yields at that moment.
    return provideLocationSettingsRequest(module, locationRequest.get());
  }

  public static NewAddressModule_ProvideLocationSettingsRequestFactory create(NewAddressModule module,
      Provider<LocationRequest> locationRequest) {
    return new NewAddressModule_ProvideLocationSettingsRequestFactory(module, locationRequest);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null.
   */
  public static LocationSettingsRequest provideLocationSettingsRequest(NewAddressModule instance,
      LocationRequest locationRequest) {
    return Preconditions.checkNotNull(instance.provideLocationSettingsRequest(locationRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
