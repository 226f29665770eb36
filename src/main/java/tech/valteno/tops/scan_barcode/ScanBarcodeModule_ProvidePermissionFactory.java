/*
 * Supplies RxPermissions objects by asking ScanBarcodeModule to build one for the
 * ScanBarcodeFragment that fragmentProvider returns, fetching that fragment again on every get().
 */
package tech.valteno.tops.scan_barcode;

import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanBarcodeModule_ProvidePermissionFactory implements Factory<RxPermissions> {
  // Module holding the providePermission logic; stored as given and reused for every get().
  private final ScanBarcodeModule module;

  private final Provider<ScanBarcodeFragment> fragmentProvider;

  public ScanBarcodeModule_ProvidePermissionFactory(ScanBarcodeModule module,
      Provider<ScanBarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // Because the fragment is fetched on each call, the permission object is built for whatever
    // fragment the provider returns at that moment.
    return providePermission(module, fragmentProvider.get());
  }

  public static ScanBarcodeModule_ProvidePermissionFactory create(ScanBarcodeModule module,
      Provider<ScanBarcodeFragment> fragmentProvider) {
    return new ScanBarcodeModule_ProvidePermissionFactory(module, fragmentProvider);
  }

  public static RxPermissions providePermission(ScanBarcodeModule module,
      ScanBarcodeFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null on.
    return Preconditions.checkNotNullFromProvides(module.providePermission(fragment));
  }
}
