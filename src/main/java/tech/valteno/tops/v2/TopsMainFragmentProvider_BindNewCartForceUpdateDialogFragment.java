/*
 * Registers NewCartForceUpdateDialogFragment's injector, with a subcomponent that installs
 * AssistedModule and NewStoreChangeModule. The dialog's dependencies therefore come from those two
 * modules, the bound dialog instance and the parent component.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.cart.dialog.NewCartForceUpdateDialogFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.store_change.NewStoreChangeModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindNewCartForceUpdateDialogFragment.NewCartForceUpdateDialogFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindNewCartForceUpdateDialogFragment {
  /**
   * NewStoreChangeModule comes from the store_change package, not the cart.dialog package the
   * dialog lives in, so changes to that module also affect this dialog's injection.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          NewStoreChangeModule.class
      }
  )
  @PerFragment
  public interface NewCartForceUpdateDialogFragmentSubcomponent
      extends AndroidInjector<NewCartForceUpdateDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewCartForceUpdateDialogFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(NewCartForceUpdateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCartForceUpdateDialogFragmentSubcomponent.Factory builder);
}
