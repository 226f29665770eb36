/*
 * Lets AddressFormFragment be injected. The module declares a fragment-scoped subcomponent that
 * combines AssistedModule and AddressModule and binds that subcomponent's factory into the
 * injector map keyed by fragment class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressFormFragment;
import tech.valteno.tops.address.AddressModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAddressFormFragment.AddressFormFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAddressFormFragment {
  /**
   * Bindings from AddressModule exist only inside this subcomponent, so other fragments cannot see
   * them unless their own subcomponent lists it.
   */
  @Subcomponent(modules = {AssistedModule.class, AddressModule.class})
  @PerFragment
  public interface AddressFormFragmentSubcomponent extends AndroidInjector<AddressFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressFormFragment> {}
  }

  /**
   * The map key is AddressFormFragment, so only that exact class is injected through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressFormFragmentSubcomponent.Factory builder);
}
