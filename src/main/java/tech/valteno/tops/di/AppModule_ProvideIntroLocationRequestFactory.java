/*
 * Hands AppModule's intro LocationRequest to the injection graph. get delegates to the static
 * helper, which asks the module and rejects a null result.
 */
package tech.valteno.tops.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so every get asks the module for a request
 * again instead of reusing an earlier one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIntroLocationRequestFactory implements Factory<LocationRequest> {
  private final AppModule module;

  public AppModule_ProvideIntroLocationRequestFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideIntroLocationRequest(module);
  }

  public static AppModule_ProvideIntroLocationRequestFactory create(AppModule module) {
    return new AppModule_ProvideIntroLocationRequestFactory(module);
  }

  public static LocationRequest provideIntroLocationRequest(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroLocationRequest());
  }
}
