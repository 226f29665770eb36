/*
 * Registers a NewCheckoutFragment subcomponent with AssistedModule and NewCheckoutModule, and puts
 * its factory into the class-keyed injector map so each checkout fragment gets its own scoped
 * graph.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.NewCheckoutFragment;
import tech.valteno.tops.checkout.NewCheckoutModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the NewCheckoutFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCheckoutFragment.NewCheckoutFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCheckoutFragment {

    /**
     * PerFragment-scoped objects are single only within one fragment's graph.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, NewCheckoutModule.class})
    public interface NewCheckoutFragmentSubcomponent extends AndroidInjector<NewCheckoutFragment> {
        // Dagger implements this factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewCheckoutFragment> {}
    }

  /**
   * Without this entry, injecting NewCheckoutFragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCheckoutFragmentSubcomponent.Factory builder);
}
