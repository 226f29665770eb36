/*
 * Registers injection for MaintenanceFragment through a scoped child injector that installs no
 * modules of its own. Its factory is keyed by the fragment class in the injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.maintenance.MaintenanceFragment;

/**
 * The subcomponent declared here becomes a child of the installing component.
 */
@Module(subcomponents = MainFragmentProvider_BindMaintenanceFragment.MaintenanceFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindMaintenanceFragment {
  /**
   * With no modules, this injector resolves only the parent's bindings and the fragment instance
   * bound by create.
   */
  @Subcomponent
  @PerFragment
  public interface MaintenanceFragmentSubcomponent extends AndroidInjector<MaintenanceFragment> {
    /**
     * create(fragment) yields a fresh injector for that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MaintenanceFragment> {}
  }

  /**
   * The entry is found by the fragment's class when an inject call is dispatched.
   */
  @Binds
  @IntoMap
  @ClassKey(MaintenanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaintenanceFragmentSubcomponent.Factory builder);
}
