/*
 * Lets AlcoholConfirmAgeFragmentDialog be injected. The module declares a fragment-scoped
 * subcomponent that includes AssistedModule and binds that subcomponent's factory under the
 * dialog's class in the injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.dialog.AlcoholConfirmAgeFragmentDialog;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAlcoholConfirmAgeDialog.AlcoholConfirmAgeFragmentDialogSubcomponent.class
)
public abstract class MainFragmentProvider_BindAlcoholConfirmAgeDialog {
  /**
   * AssistedModule is the only extra module, so the remaining bindings must come from the parent
   * component, and each dialog instance gets a fresh PerFragment scope.
   */
  @Subcomponent(modules = {AssistedModule.class})
  @PerFragment
  public interface AlcoholConfirmAgeFragmentDialogSubcomponent extends AndroidInjector<AlcoholConfirmAgeFragmentDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlcoholConfirmAgeFragmentDialog> {}
  }

  /**
   * Only an exact class match reaches this factory, so a subclass of the dialog is not injected
   * through it.
   */
  @Binds
  @IntoMap
  @ClassKey(AlcoholConfirmAgeFragmentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholConfirmAgeFragmentDialogSubcomponent.Factory builder);
}
