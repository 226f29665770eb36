/*
 * Enables injection for NewCartForceUpdateDialogFragment. A per-fragment child injector installs
 * AssistedModule and NewStoreChangeModule, and its factory is placed in the class-keyed injector
 * map under the dialog's class.
 */
package tech.valteno.tops;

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
        subcomponents =
                MainFragmentProvider_BindNewCartForceUpdateDialogFragment
                        .NewCartForceUpdateDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindNewCartForceUpdateDialogFragment {
  /**
   * NewStoreChangeModule's bindings are reachable only inside this child. The parent's bindings
   * and the dialog instance are reachable as well.
   */
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  NewStoreChangeModule.class
          })
  @PerFragment
  public interface NewCartForceUpdateDialogFragmentSubcomponent
          extends AndroidInjector<NewCartForceUpdateDialogFragment> {
    // Each create call builds a separate injector for one dialog, so scoped objects are not
    // shared.
    @Subcomponent.Factory
    interface Factory
            extends AndroidInjector.Factory<NewCartForceUpdateDialogFragment> {}
  }

  /**
   * Only one factory may be keyed by this dialog class in a graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCartForceUpdateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCartForceUpdateDialogFragmentSubcomponent.Factory builder);
}
