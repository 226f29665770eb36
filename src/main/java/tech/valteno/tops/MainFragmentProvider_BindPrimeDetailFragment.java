/*
 * Enables injection for PrimeDetailFragment. A fragment-scoped child injector installs
 * AssistedModule and PrimeDetailModule, and its factory is published in the class-keyed injector
 * map.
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
import tech.valteno.tops.prime.fragment.detail.PrimeDetailFragment;
import tech.valteno.tops.prime.fragment.detail.PrimeDetailModule;

@Module(subcomponents = MainFragmentProvider_BindPrimeDetailFragment.PrimeDetailFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPrimeDetailFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    PrimeDetailModule.class
            })
    public interface PrimeDetailFragmentSubcomponent extends AndroidInjector<PrimeDetailFragment> {
        // create binds one fragment instance and returns its injector.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeDetailFragment> {
        }
    }

  /**
   * Only one entry for PrimeDetailFragment's class may exist in a graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeDetailFragmentSubcomponent.Factory builder);
}
