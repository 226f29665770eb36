/*
 * Lets SubHomeFragment be field-injected. Its factory is keyed by the fragment class in Dagger's
 * injector map, and each injection creates a @PerFragment child component whose only extra module
 * is HomeModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.v2.home.HomeModule;
import tech.valteno.tops.v2.home.SubHomeFragment;

/**
 * Bindings from HomeModule are visible only inside this child component, not to the parent.
 */
@dagger.Module(subcomponents = MainFragmentProvider_BindSubHomeFragment.SubHomeFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindSubHomeFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = HomeModule.class)
  @PerFragment
  public interface SubHomeFragmentSubcomponent extends AndroidInjector<SubHomeFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubHomeFragment> {}
  }

  /**
   * The parameter type decides which factory fills the map entry keyed by SubHomeFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SubHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubHomeFragmentSubcomponent.Factory builder);
}
