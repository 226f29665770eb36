/*
 * Enables injection for the CTOLoginDialogFragment class, which is imported from an outside
 * authentication package. A child injector with AssistedModule and ManagerModule is declared, and
 * its factory is keyed by that class in the injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.valteno.department.authentication.sdk.presentation.ui.fragment.CTOLoginDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.presentation.login.di.ManagerModule;

/**
 * Including this module in a component is what makes the subcomponent's Factory available to the
 * map binding below.
 */
@Module(subcomponents = MainFragmentProvider_BindLoginCTODialogFragment.CTOLoginDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindLoginCTODialogFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    ManagerModule.class
            })
    public interface CTOLoginDialogFragmentSubcomponent extends AndroidInjector<CTOLoginDialogFragment> {
        // create receives the dialog and returns an injector bound to that instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CTOLoginDialogFragment> {
        }
    }

  /**
   * The key is the external dialog class, so dispatching finds this factory when that class is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CTOLoginDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CTOLoginDialogFragmentSubcomponent.Factory builder);
}
