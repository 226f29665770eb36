/*
 * Registers MaintenanceFragment's injector with a subcomponent that has no modules, so everything
 * injected into the fragment must come from the parent component's graph.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.maintenance.MaintenanceFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindMaintenanceFragment.MaintenanceFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindMaintenanceFragment {
  @Subcomponent
  @PerFragment
  public interface MaintenanceFragmentSubcomponent extends AndroidInjector<MaintenanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MaintenanceFragment> {}
  }

  /**
   * Binds maps the factory interface type itself, and Dagger supplies the implementation. IntoMap
   * with ClassKey then files it under MaintenanceFragment for the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(MaintenanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaintenanceFragmentSubcomponent.Factory builder);
}
