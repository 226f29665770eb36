/*
 * Supplies a Task of LocationSettingsResponse by delegating to
 * NewStoreLocationModule.provideLocationSettingResponse. That call gets the StoreLocationFragment
 * and the LocationSettingsRequest, both fetched from Providers at get() time. The module is held
 * as a plain object, not behind a Provider, so every call goes to the same module instance. A null
 * result from the module is rejected rather than returned.
 */
package tech.valteno.tops.store_location;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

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
public final class NewStoreLocationModule_ProvideLocationSettingResponseFactory implements Factory<Task<LocationSettingsResponse>> {
  // Held directly, so the module must already exist when this factory is built.
  private final NewStoreLocationModule module;

  private final Provider<StoreLocationFragment> fragmentProvider;

  private final Provider<LocationSettingsRequest> requestProvider;

  public NewStoreLocationModule_ProvideLocationSettingResponseFactory(
      NewStoreLocationModule module, Provider<StoreLocationFragment> fragmentProvider,
      Provider<LocationSettingsRequest> requestProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    // Both Providers are asked on every call, so each get() asks the module for a new Task.
    return provideLocationSettingResponse(module, fragmentProvider.get(), requestProvider.get());
  }

  public static NewStoreLocationModule_ProvideLocationSettingResponseFactory create(
      NewStoreLocationModule module, Provider<StoreLocationFragment> fragmentProvider,
      Provider<LocationSettingsRequest> requestProvider) {
    return new NewStoreLocationModule_ProvideLocationSettingResponseFactory(module, fragmentProvider, requestProvider);
  }

  public static Task<LocationSettingsResponse> provideLocationSettingResponse(
      NewStoreLocationModule instance, StoreLocationFragment fragment,
      LocationSettingsRequest request) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null Task.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingResponse(fragment, request));
  }
}
