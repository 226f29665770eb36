/*
 * Registers the dagger.android injector for ScanBarcodeFragment. It declares the fragment's scoped
 * subcomponent over AssistedModule and ScanBarcodeModule and adds that subcomponent's factory to
 * the class-keyed map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.scan_barcode.ScanBarcodeFragment;
import tech.valteno.tops.scan_barcode.ScanBarcodeModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindScanBarcodeFragment.ScanBarcodeFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindScanBarcodeFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ScanBarcodeModule.class})
    public interface ScanBarcodeFragmentSubcomponent extends AndroidInjector<ScanBarcodeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScanBarcodeFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ScanBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanBarcodeFragmentSubcomponent.Factory builder);
}
