/*
 * Registers an AlcoholConfirmAgeFragmentDialog subcomponent with AssistedModule and adds its
 * factory to the class-keyed injector map, so injecting the dialog creates one scoped graph for
 * it.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.dialog.AlcoholConfirmAgeFragmentDialog;

/**
 * This module declares the AlcoholConfirmAgeFragmentDialog subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindAlcoholConfirmAgeDialog.AlcoholConfirmAgeFragmentDialogSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindAlcoholConfirmAgeDialog {

    /**
     * PerFragment-scoped objects are created once per dialog instance and last as long as this
     * subcomponent.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class})
    public interface AlcoholConfirmAgeFragmentDialogSubcomponent extends AndroidInjector<AlcoholConfirmAgeFragmentDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlcoholConfirmAgeFragmentDialog> {}
    }

  /**
   * Without this map entry, injecting the dialog by class finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AlcoholConfirmAgeFragmentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholConfirmAgeFragmentDialogSubcomponent.Factory builder);
}
