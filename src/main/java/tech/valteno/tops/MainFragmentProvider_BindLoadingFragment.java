/*
 * Wires dependency injection for LoadingFragment. A fragment-scoped child injector is built from
 * its factory for each fragment instance. The factory is entered into the class-keyed map that
 * dispatches inject calls.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.base.LoadingFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * Listing the subcomponent here makes its Factory injectable in any component that installs this
 * module.
 */
@Module(subcomponents = MainFragmentProvider_BindLoadingFragment.LoadingFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindLoadingFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
            })
    public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
        // create(fragment) binds the given fragment into a fresh subcomponent and returns the
        // injector whose inject call fills that fragment's members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoadingFragment> {
        }
    }

  /**
   * The key is LoadingFragment's class, so a second entry with the same key in one graph fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingFragmentSubcomponent.Factory builder);
}
