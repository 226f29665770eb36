/*
 * Lets AddressSearchFragment be injected. The module declares a fragment-scoped subcomponent built
 * from AssistedModule, PlacesModule and AddressSearchViewModelModule and binds that subcomponent's
 * factory under the fragment's class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressSearchFragment;
import tech.valteno.tops.address.viewmodel.AddressSearchViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.PlacesModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAddressSearchFragment.AddressSearchFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAddressSearchFragment {
  /**
   * PlacesModule is installed here per fragment, so any PerFragment objects it provides are
   * rebuilt for each AddressSearchFragment instance and not kept across fragments.
   */
  @Subcomponent(
    modules = {
      AssistedModule.class,
      PlacesModule.class,
      AddressSearchViewModelModule.class
    }
  )
  @PerFragment
  public interface AddressSearchFragmentSubcomponent extends AndroidInjector<AddressSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressSearchFragment> {}
  }

  /**
   * Registering under AddressSearchFragment's class is what makes the dispatching injector find
   * this subcomponent when the fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressSearchFragmentSubcomponent.Factory builder);
}
