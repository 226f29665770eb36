/*
 * Supplies a Task<LocationSettingsResponse> by passing a MainActivity and a
 * LocationSettingsRequest, each taken from its own provider, to
 * NewAddressModule.provideLocationSettingResponse. Both inputs are fetched again on every get(),
 * and a null result from the module ends in a NullPointerException with the message shown below.
 */
package tech.valteno.tops.address;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.tops.MainActivity;

public final class NewAddressModule_ProvideLocationSettingResponseFactory implements Factory<Task<LocationSettingsResponse>> {
  private final NewAddressModule module;

  private final Provider<MainActivity> activity;

  private final Provider<LocationSettingsRequest> locationSettingsRequest;

  public NewAddressModule_ProvideLocationSettingResponseFactory(NewAddressModule module,
      Provider<MainActivity> activity,
      Provider<LocationSettingsRequest> locationSettingsRequest) {
    this.module = module;
    this.activity = activity;
    this.locationSettingsRequest = locationSettingsRequest;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    // Java evaluates arguments left to right, so the activity provider is read before the
    // settings-request provider; if the first throws, the second is never asked.
    return provideLocationSettingResponse(module, activity.get(), locationSettingsRequest.get());
  }

  public static NewAddressModule_ProvideLocationSettingResponseFactory create(NewAddressModule module,
      Provider<MainActivity> activity,
      Provider<LocationSettingsRequest> locationSettingsRequest) {
    return new NewAddressModule_ProvideLocationSettingResponseFactory(module, activity, locationSettingsRequest);
  }

  /**
   * Static form for callers that already hold both arguments; it applies the same null check
   * without needing a factory instance.
   */
  public static Task<LocationSettingsResponse> provideLocationSettingResponse(
      NewAddressModule instance, MainActivity activity,
      LocationSettingsRequest locationSettingsRequest) {
    return Preconditions.checkNotNull(instance.provideLocationSettingResponse(activity, locationSettingsRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
