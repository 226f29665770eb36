/*
 * Registers a DebugInfoFragment subcomponent with AssistedModule and DebugInfoModule, and maps its
 * factory under that class for dispatching injection.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.debug_info.DebugInfoFragment;
import tech.valteno.tops.debug_info.DebugInfoModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the DebugInfoFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindDebugInfoFragment.DebugInfoFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindDebugInfoFragment {
    /**
     * DebugInfoModule bindings are visible only inside this fragment's graph.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, DebugInfoModule.class})
    public interface DebugInfoFragmentSubcomponent extends AndroidInjector<DebugInfoFragment> {
        // Dagger implements create, which binds the fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DebugInfoFragment> {
        }
    }

  /**
   * A second binding under this class key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugInfoFragmentSubcomponent.Factory builder);
}
