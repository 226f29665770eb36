/*
 * Declares a Dagger subcomponent that injects members into ScanBarcodeFragment and contributes its
 * factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.scan_barcode.ScanBarcodeFragment;
import tech.valteno.tops.scan_barcode.ScanBarcodeModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindScanBarcodeFragment.ScanBarcodeFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindScanBarcodeFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          ScanBarcodeModule.class
      }
  )
  @PerFragment
  public interface ScanBarcodeFragmentSubcomponent extends AndroidInjector<ScanBarcodeFragment> {
    // Dagger implements this factory; each create call returns a fresh subcomponent for the given
    // fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanBarcodeFragment> {}
  }

  /**
   * Keyed by ScanBarcodeFragment.class, so only that exact class is routed to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanBarcodeFragmentSubcomponent.Factory builder);
}
