/*
 * Connects DebugInfoFragment to dispatched injection. A factory keyed by the fragment's class goes
 * into the multibound map, and each call builds a subcomponent from AssistedModule and
 * DebugInfoModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.debug_info.DebugInfoFragment;
import tech.valteno.tops.debug_info.DebugInfoModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDebugInfoFragment.DebugInfoFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDebugInfoFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      DebugInfoModule.class
  })
  @PerFragment
  public interface DebugInfoFragmentSubcomponent extends AndroidInjector<DebugInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebugInfoFragment> {
    }
  }

  /**
   * Lookup is by the instance's exact class, so only DebugInfoFragment itself, not a subclass,
   * reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugInfoFragmentSubcomponent.Factory builder);
}
