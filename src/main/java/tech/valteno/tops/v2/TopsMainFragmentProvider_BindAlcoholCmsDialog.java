/*
 * Registers an AlcoholCmsDialogFragment subcomponent, installing AssistedModule and
 * AlcoholCmsDialogViewModelModule, and publishes its factory in the class-keyed injector map so
 * the dialog can be injected.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogFragment;
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogViewModelModule;

/**
 * This module declares the AlcoholCmsDialogFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindAlcoholCmsDialog.AlcoholCmsDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindAlcoholCmsDialog {

    /**
     * Modules listed here are private to this dialog's graph, while parent bindings remain
     * reachable.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, AlcoholCmsDialogViewModelModule.class})
    public interface AlcoholCmsDialogFragmentSubcomponent extends AndroidInjector<AlcoholCmsDialogFragment> {
        // Dagger implements this factory, and the map entry below holds it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlcoholCmsDialogFragment> {}
    }

  /**
   * A second entry under the same class key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AlcoholCmsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholCmsDialogFragmentSubcomponent.Factory builder);
}
