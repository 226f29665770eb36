/*
 * Registers an AddressBillingFragment subcomponent and puts its factory into the class-keyed
 * injector map, which lets a dispatching injector build one scoped graph for each injected
 * fragment.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressBillingFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the AddressBillingFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindAddressBillingFragment.AddressBillingFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindAddressBillingFragment {

    /**
     * AssistedModule is installed here, so its bindings exist only inside this fragment's graph.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class})
    public interface AddressBillingFragmentSubcomponent extends AndroidInjector<AddressBillingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressBillingFragment> {}
    }

  /**
   * The bound factory becomes the map value for this fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressBillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressBillingFragmentSubcomponent.Factory builder);
}
