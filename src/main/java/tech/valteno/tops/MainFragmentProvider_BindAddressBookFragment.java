/*
 * Lets AddressBookFragment be injected. The module declares a fragment-scoped subcomponent whose
 * bindings come from the parent component plus three modules. It binds that subcomponent's factory
 * under the fragment's class so the dispatching injector can find it.
 */
package tech.valteno.tops;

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

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAddressBookFragment.AddressBookFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAddressBookFragment {
  /**
   * All three modules are needed: removing AddressBookModule or AddressBookViewModelModule would
   * drop the bindings they provide for this fragment alone, and the build would fail if the
   * fragment still requests them.
   */
  @Subcomponent(
    modules = {
      AssistedModule.class,
      AddressBookModule.class,
      AddressBookViewModelModule.class
    }
  )
  @PerFragment
  public interface AddressBookFragmentSubcomponent extends AndroidInjector<AddressBookFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressBookFragment> {}
  }

  /**
   * Key and factory type must name the same fragment, or injection would look up the wrong
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressBookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressBookFragmentSubcomponent.Factory builder);
}
