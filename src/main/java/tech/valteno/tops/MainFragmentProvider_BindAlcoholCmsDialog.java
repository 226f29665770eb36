/*
 * Lets AlcoholCmsDialogFragment be injected. The module declares a fragment-scoped subcomponent
 * with AssistedModule and AlcoholCmsDialogViewModelModule and binds that subcomponent's factory
 * into the injector map keyed by the dialog's class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogFragment;
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogViewModelModule;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAlcoholCmsDialog.AlcoholCmsDialogFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAlcoholCmsDialog {
  /**
   * The view model module sits inside this subcomponent, so its bindings are visible only to this
   * dialog, and PerFragment objects last as long as one dialog instance.
   */
  @Subcomponent(modules = {AssistedModule.class, AlcoholCmsDialogViewModelModule.class})
  @PerFragment
  public interface AlcoholCmsDialogFragmentSubcomponent extends AndroidInjector<AlcoholCmsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlcoholCmsDialogFragment> {}
  }

  /**
   * The ClassKey and the subcomponent's type argument must name the same dialog class, or the
   * dispatching injector would pair the fragment with the wrong factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AlcoholCmsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholCmsDialogFragmentSubcomponent.Factory builder);
}
