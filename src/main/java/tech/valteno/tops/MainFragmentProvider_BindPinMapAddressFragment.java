/*
 * Wires injection for PinMapAddressFragment. A per-fragment child injector installs AssistedModule
 * and AddressModule, as the address bottom sheets do, and its factory is keyed by the fragment's
 * class in the injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressModule;
import tech.valteno.tops.address.PinMapAddressFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * The subcomponents attribute makes the Factory injectable wherever this module is installed.
 */
@Module(subcomponents = MainFragmentProvider_BindPinMapAddressFragment.PinMapAddressFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPinMapAddressFragment {
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  AddressModule.class,
          })
  @PerFragment
  public interface PinMapAddressFragmentSubcomponent extends AndroidInjector<PinMapAddressFragment>{
    // create(fragment) returns the injector bound to that instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinMapAddressFragment> {}
  }

  /**
   * Dispatching picks this entry by PinMapAddressFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PinMapAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PinMapAddressFragmentSubcomponent.Factory builder);
}
