/*
 * Exposes the location-settings check Task that AddressModule produces, so Dagger can inject it.
 * get resolves the MainActivity and LocationSettingsRequest Providers, then calls the module's
 * provideLocationSettingResponse through the static helper, which rejects a null result. Because
 * the module method runs on every get, each injection receives the Task returned by that call
 * rather than a cached one.
 */
package tech.valteno.tops.address;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.MainActivity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvideLocationSettingResponseFactory implements Factory<Task<LocationSettingsResponse>> {
  /**
   * Kept as a plain reference, not a Provider, since the provision is an instance method called on
   * this module object.
   */
  private final AddressModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  public AddressModule_ProvideLocationSettingResponseFactory(AddressModule module,
      Provider<MainActivity> activityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    return provideLocationSettingResponse(module, activityProvider.get(), locationSettingsRequestProvider.get());
  }

  public static AddressModule_ProvideLocationSettingResponseFactory create(AddressModule module,
      Provider<MainActivity> activityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new AddressModule_ProvideLocationSettingResponseFactory(module, activityProvider, locationSettingsRequestProvider);
  }

  public static Task<LocationSettingsResponse> provideLocationSettingResponse(AddressModule instance,
      MainActivity activity, LocationSettingsRequest locationSettingsRequest) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // module method must not return null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingResponse(activity, locationSettingsRequest));
  }
}
