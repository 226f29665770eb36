/*
 * Lets AddCreditCardFragment be injected. The module declares a fragment-scoped subcomponent for
 * it and binds that subcomponent's factory into the map keyed by fragment class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.add_creditcard.AddCreditCardFragment;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAddCreditCardFragment.AddCreditCardFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAddCreditCardFragment {
  /**
   * Lists no modules, so the fragment can only receive bindings already available from the parent
   * component.
   */
  @Subcomponent
  @PerFragment
  public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCreditCardFragment> {}
  }

  /**
   * Adds this factory to the class-keyed map, and a duplicate key for the same fragment elsewhere
   * would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCreditCardFragmentSubcomponent.Factory builder);
}
