/*
 * Adds PrimeFaqFragment to the class-keyed injector map, using a subcomponent made of
 * AssistedModule and PrimeFaqModule for each fragment instance injected.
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
import tech.valteno.tops.prime.fragment.faq.PrimeFaqFragment;
import tech.valteno.tops.prime.fragment.faq.PrimeFaqModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindPrimeFaqFragment.PrimeFaqFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPrimeFaqFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeFaqModule.class
      }
  )
  @PerFragment
  public interface PrimeFaqFragmentSubcomponent extends AndroidInjector<PrimeFaqFragment> {
    // The dispatching injector calls create with the fragment, gets back this subcomponent, and
    // calls inject on it to fill the fragment's injected members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeFaqFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PrimeFaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeFaqFragmentSubcomponent.Factory builder);
}
