/*
 * Provides LoggedInDevicesFragment with its dependencies. A per-fragment subcomponent is declared
 * here and its factory is published in the class-keyed injector map.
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
import tech.valteno.tops.presentation.account.screen.LoggedInDevicesFragment;

/**
 * The subcomponents attribute attaches this child to whatever component installs the module, so it
 * inherits that component's bindings.
 */
@Module(subcomponents = MainFragmentProvider_BindLoggedInDevicesFragment.LoggedInDevicesFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindLoggedInDevicesFragment {
    /**
     * Only AssistedModule is added. Everything else the fragment needs must come from the parent
     * graph or from the bound fragment instance.
     */
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
            })
    public interface LoggedInDevicesFragmentSubcomponent extends AndroidInjector<LoggedInDevicesFragment> {
        // The factory's create takes the fragment and returns the injector that fills its @Inject
        // members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoggedInDevicesFragment> {
        }
    }

  /**
   * The map entry is looked up by the fragment's class, and one class can hold only one entry per
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(LoggedInDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoggedInDevicesFragmentSubcomponent.Factory builder);
}
