/*
 * Adds an AddCreditCardFragment subcomponent to the class-keyed injector map; a component has to
 * install this module before that fragment can be injected through the map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.add_creditcard.AddCreditCardFragment;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindAddCreditCardFragment.AddCreditCardFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindAddCreditCardFragment {
    /**
     * No extra modules are listed, so only parent bindings and the fragment itself are reachable
     * here.
     */
    @PerFragment
    @Subcomponent
    public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddCreditCardFragment>{}
    }

  /**
   * A second binding under this class key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCreditCardFragmentSubcomponent.Factory builder);
}
