/*
 * Registers an AddressBookFragment subcomponent with three modules and adds its factory to the
 * class-keyed injector map. Injecting an AddressBookFragment looks up this entry and creates a new
 * subcomponent for that instance.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.address_book.AddressBookFragment;
import tech.valteno.tops.checkout.section.address_book.AddressBookModule;
import tech.valteno.tops.checkout.section.address_book.AddressBookViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the AddressBookFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindAddressBookFragment.AddressBookFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindAddressBookFragment {

    /**
     * Bindings from the three modules and PerFragment-scoped objects are shared within one
     * fragment's graph, not across fragments.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, AddressBookModule.class, AddressBookViewModelModule.class})
    public interface AddressBookFragmentSubcomponent extends AndroidInjector<AddressBookFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressBookFragment> {}
    }

  /**
   * Binds aliases the factory Dagger builds for the subcomponent as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressBookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressBookFragmentSubcomponent.Factory builder);
}
