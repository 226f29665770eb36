/*
 * Handles injection for NewLoginDialogFragment. It declares a per-fragment child injector with
 * AssistedModule and ManagerModule, then places the child's factory in the class-keyed injector
 * map. That module pair matches the one used for the CTO login dialog.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.presentation.login.di.ManagerModule;
import tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment;

@Module(subcomponents = MainFragmentProvider_BindLoginNewLoginDialogFragment.NewLoginDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindLoginNewLoginDialogFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    ManagerModule.class
            })
    public interface NewLoginDialogFragmentSubcomponent extends AndroidInjector<NewLoginDialogFragment> {
        // Each create call wraps a single dialog instance in a new injector.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewLoginDialogFragment> {
        }
    }

  /**
   * A duplicate ClassKey for this dialog in one graph is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(NewLoginDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewLoginDialogFragmentSubcomponent.Factory builder);
}
