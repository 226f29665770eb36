/*
 * Wires HomeFragment into the dagger-android injector map with a subcomponent built from
 * HomeModule alone. Each injection request creates a new subcomponent for that fragment instance.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.v2.home.HomeFragment;
import tech.valteno.tops.v2.home.HomeModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindHomeFragment {
  /**
   * No AssistedModule is installed here, so HomeModule and parent bindings are the only sources
   * for HomeFragment's dependencies.
   */
  @Subcomponent(
      modules = HomeModule.class
  )
  @PerFragment
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);
}
