/*
 * Registers an AddressFormFragment subcomponent that includes AssistedModule and AddressModule,
 * and maps its factory under the fragment class for dispatching injection.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressFormFragment;
import tech.valteno.tops.address.AddressModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the AddressFormFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindAddressFragment.AddressFormFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindAddressFragment {

    /**
     * Each injected AddressFormFragment gets a new instance of this subcomponent, so PerFragment
     * objects are not carried over between fragments.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, AddressModule.class})
    public interface AddressFormFragmentSubcomponent extends AndroidInjector<AddressFormFragment> {
        // create binds the fragment instance into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressFormFragment> {}
    }

  /**
   * The entry is looked up by the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressFormFragmentSubcomponent.Factory builder);
}
