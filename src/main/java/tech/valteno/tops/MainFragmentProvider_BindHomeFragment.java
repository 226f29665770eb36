/*
 * Lets a dispatching AndroidInjector inject HomeFragment. The class-keyed map entry holds a
 * factory for a subcomponent that installs HomeModule and builds one @PerFragment graph per
 * injected fragment.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.v2.home.HomeFragment;
import tech.valteno.tops.v2.home.HomeModule;

@dagger.Module(subcomponents = MainFragmentProvider_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindHomeFragment {
  /**
   * AssistedModule is not listed. HomeFragment's dependencies must come from HomeModule, the
   * parent component or the bound fragment instance.
   */
  @Subcomponent(modules = {
      HomeModule.class
  })
  @PerFragment
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);
}
