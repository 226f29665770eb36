/*
 * Supplies RxPermissions built from a NewAddressFragment. get() obtains the fragment from its
 * provider, passes it to NewAddressModule.provideRxPermission and rejects a null result with a
 * NullPointerException.
 */
package tech.valteno.tops.address;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAddressModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final NewAddressModule module;

  private final Provider<NewAddressFragment> fragment;

  public NewAddressModule_ProvideRxPermissionFactory(NewAddressModule module,
      Provider<NewAddressFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public RxPermissions get() {
    // The fragment is looked up anew on every call, so each permissions object is tied to
    // whichever fragment the provider returns at that time.
    return provideRxPermission(module, fragment.get());
  }

  public static NewAddressModule_ProvideRxPermissionFactory create(NewAddressModule module,
      Provider<NewAddressFragment> fragment) {
    return new NewAddressModule_ProvideRxPermissionFactory(module, fragment);
  }

  public static RxPermissions provideRxPermission(NewAddressModule instance,
      NewAddressFragment fragment) {
    return Preconditions.checkNotNull(instance.provideRxPermission(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
