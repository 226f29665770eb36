/*
 * Declares the per-fragment subcomponent that injects PrimeRemoveFragment and publishes its
 * factory in the injector map under that class. Each injection of the fragment builds a fresh
 * graph from AssistedModule and PrimeRemoveModule.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveFragment;
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindPrimeRemoveFragment.PrimeRemoveFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindPrimeRemoveFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, PrimeRemoveModule.class})
    public interface PrimeRemoveFragmentSubcomponent extends AndroidInjector<PrimeRemoveFragment> {
        // The create(fragment) method inherited from AndroidInjector.Factory binds the fragment
        // instance into the new graph, so both modules may depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeRemoveFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(PrimeRemoveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeRemoveFragmentSubcomponent.Factory builder);
}
