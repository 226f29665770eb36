/*
 * Wires MenuFragment into dagger-android injection. The map entry keyed by its class leads to a
 * factory that builds a subcomponent from AssistedModule and MenuModule for each injected
 * fragment.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.menu.MenuFragment;
import tech.valteno.tops.menu.MenuModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindMenuFragment.MenuFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindMenuFragment {
  /**
   * PerFragment bindings in these modules are held by the subcomponent, so a new MenuFragment
   * instance gets new copies rather than reusing an earlier fragment's.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          MenuModule.class
      }
  )
  @PerFragment
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory builder);
}
