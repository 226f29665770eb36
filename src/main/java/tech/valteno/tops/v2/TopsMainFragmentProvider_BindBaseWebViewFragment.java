/*
 * Registers a CustomWebViewFragment subcomponent and maps its factory under that class, making the
 * fragment injectable through the class-keyed injector map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.base.CustomWebViewFragment;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the CustomWebViewFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindBaseWebViewFragment.CustomWebViewFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindBaseWebViewFragment {

    /**
     * No modules are listed, so only parent bindings and the fragment itself are available.
     */
    @PerFragment
    @Subcomponent
    public interface CustomWebViewFragmentSubcomponent extends AndroidInjector<CustomWebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomWebViewFragment> {}
    }

  /**
   * The entry is matched on the exact runtime class, so a subclass of CustomWebViewFragment needs
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomWebViewFragmentSubcomponent.Factory builder);
}
