/*
 * Makes RxPermissions injectable by asking AddressModule to build one for a given
 * AddressFormFragment. get resolves the fragment Provider and routes the call through
 * provideRxPermission, which checks the result for null.
 */
package tech.valteno.tops.address;

import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final AddressModule module;

  /**
   * The RxPermissions object is built for whatever AddressFormFragment this Provider returns, so
   * that fragment has to be obtainable from the graph before get is called.
   */
  private final Provider<AddressFormFragment> addressFormFragmentProvider;

  public AddressModule_ProvideRxPermissionFactory(AddressModule module,
      Provider<AddressFormFragment> addressFormFragmentProvider) {
    this.module = module;
    this.addressFormFragmentProvider = addressFormFragmentProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermission(module, addressFormFragmentProvider.get());
  }

  public static AddressModule_ProvideRxPermissionFactory create(AddressModule module,
      Provider<AddressFormFragment> addressFormFragmentProvider) {
    return new AddressModule_ProvideRxPermissionFactory(module, addressFormFragmentProvider);
  }

  public static RxPermissions provideRxPermission(AddressModule instance,
      AddressFormFragment addressFormFragment) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermission(addressFormFragment));
  }
}
