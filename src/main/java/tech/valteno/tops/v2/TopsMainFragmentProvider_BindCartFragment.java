/*
 * Registers a NewCartFragment subcomponent using AssistedModule and NewCartModule, and maps its
 * factory under the fragment class for dispatching injection.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.cart.NewCartFragment;
import tech.valteno.tops.cart.di.NewCartModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the NewCartFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCartFragment.NewCartFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCartFragment {

    /**
     * There is one instance per injected NewCartFragment, and PerFragment bindings are cached
     * within it.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, NewCartModule.class})
    public interface NewCartFragmentSubcomponent extends AndroidInjector<NewCartFragment> {
        // Dagger implements create, which binds the fragment into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewCartFragment> {}
    }

  /**
   * Binds aliases this factory as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCartFragmentSubcomponent.Factory builder);
}
