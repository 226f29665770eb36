/*
 * Registers a NewCartErrorDialogFragment subcomponent with three modules and adds its factory to
 * the class-keyed injector map. Each injection of that dialog builds a new subcomponent, so scoped
 * state is not shared between dialog instances.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment;
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorModule;
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the NewCartErrorDialogFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCartErrorDialogFragment.NewCartErrorDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCartErrorDialogFragment {

    /**
     * NewCartErrorModule and NewCartErrorViewModelModule bindings are visible only inside this
     * graph, alongside parent bindings.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, NewCartErrorModule.class, NewCartErrorViewModelModule.class})
    public interface NewCartErrorDialogFragmentSubcomponent extends AndroidInjector<NewCartErrorDialogFragment> {
        // create receives the dialog instance to inject.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewCartErrorDialogFragment> {}
    }

  /**
   * A second binding under this class key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCartErrorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCartErrorDialogFragmentSubcomponent.Factory builder);
}
