/*
 * Yields a LocationRequest by calling NewStoreLocationModule.provideStoreLocationRequest on a
 * module fixed at construction. No Provider is involved, and a null result from the module causes
 * an exception.
 */
package tech.valteno.tops.store_location;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreLocationModule_ProvideStoreLocationRequestFactory implements Factory<LocationRequest> {
  private final NewStoreLocationModule module;

  public NewStoreLocationModule_ProvideStoreLocationRequestFactory(NewStoreLocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // Each call goes back to the module, so nothing is cached here.
    return provideStoreLocationRequest(module);
  }

  public static NewStoreLocationModule_ProvideStoreLocationRequestFactory create(
      NewStoreLocationModule module) {
    return new NewStoreLocationModule_ProvideStoreLocationRequestFactory(module);
  }

  public static LocationRequest provideStoreLocationRequest(NewStoreLocationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreLocationRequest());
  }
}
