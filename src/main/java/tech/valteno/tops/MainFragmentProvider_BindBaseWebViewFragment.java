/*
 * Lets CustomWebViewFragment be injected. The module declares a fragment-scoped subcomponent and
 * binds that subcomponent's factory into the map keyed by fragment class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.base.CustomWebViewFragment;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindBaseWebViewFragment.CustomWebViewFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindBaseWebViewFragment {
  /**
   * Declares no modules, so the web view fragment receives only bindings already available from
   * the parent component.
   */
  @Subcomponent
  @PerFragment
  public interface CustomWebViewFragmentSubcomponent extends AndroidInjector<CustomWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomWebViewFragment> {}
  }

  /**
   * The key is CustomWebViewFragment itself, so fragments extending it need their own entry to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomWebViewFragmentSubcomponent.Factory builder);
}
