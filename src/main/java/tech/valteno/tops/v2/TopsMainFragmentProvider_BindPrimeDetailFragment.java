/*
 * Registers the injector for PrimeDetailFragment. Each injection builds a PerFragment subcomponent
 * from AssistedModule and PrimeDetailModule, with the fragment bound as an instance.
 */
package tech.valteno.tops.v2;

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

@Module(
    subcomponents = TopsMainFragmentProvider_BindPrimeDetailFragment.PrimeDetailFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPrimeDetailFragment {
  /**
   * Any binding in PrimeDetailModule marked PerFragment is created once for this fragment
   * instance. Unscoped bindings are created anew at each injection point.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeDetailModule.class
      }
  )
  @PerFragment
  public interface PrimeDetailFragmentSubcomponent extends AndroidInjector<PrimeDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeDetailFragment> {}
  }

  /**
   * Without an entry under this key, the fragment's injection call throws.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeDetailFragmentSubcomponent.Factory builder);
}
