/*
 * Lets AddressBillingFragment be injected. The module declares a fragment-scoped subcomponent that
 * includes AssistedModule and binds that subcomponent's factory into the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressBillingFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAddressBillingFragment.AddressBillingFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAddressBillingFragment {
  /**
   * Each injection creates a subcomponent, so PerFragment objects are shared only within one
   * fragment instance.
   */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface AddressBillingFragmentSubcomponent extends AndroidInjector<AddressBillingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressBillingFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AddressBillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressBillingFragmentSubcomponent.Factory builder);
}
