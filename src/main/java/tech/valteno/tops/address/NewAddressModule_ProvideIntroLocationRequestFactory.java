/*
 * Adapts NewAddressModule.provideIntroLocationRequest to Dagger's Factory interface, calling the
 * module method again on every get() and rejecting a null result.
 */
package tech.valteno.tops.address;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddressModule_ProvideIntroLocationRequestFactory implements Factory<LocationRequest> {
  private final NewAddressModule module;

  public NewAddressModule_ProvideIntroLocationRequestFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideIntroLocationRequest(module);
  }

  public static NewAddressModule_ProvideIntroLocationRequestFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideIntroLocationRequestFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the message below if the module returns
   * null; otherwise the request is returned unchanged.
   */
  public static LocationRequest provideIntroLocationRequest(NewAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideIntroLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
