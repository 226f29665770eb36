/*
 * Supplies injection for MenuFragment. A per-fragment child injector adds AssistedModule and
 * MenuModule, and its factory is registered under MenuFragment's class. A dispatching injector
 * then creates and runs it for each menu fragment.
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
import tech.valteno.tops.menu.MenuFragment;
import tech.valteno.tops.menu.MenuModule;

/**
 * Listing the subcomponent makes its Factory injectable in the installing component.
 */
@Module(subcomponents = MainFragmentProvider_BindMenuFragment.MenuFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindMenuFragment {
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  MenuModule.class
          })
  @PerFragment
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    // create binds the fragment instance and returns its injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }

  /**
   * Only one ClassKey entry for MenuFragment may exist per graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory builder);
}
