/*
 * Registers injection for PrimeFaqFragment. A per-fragment child injector installs AssistedModule
 * and PrimeFaqModule, and its factory is keyed by the fragment class so dispatching can build an
 * injector for each instance.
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
import tech.valteno.tops.prime.fragment.faq.PrimeFaqFragment;
import tech.valteno.tops.prime.fragment.faq.PrimeFaqModule;

/**
 * Listing the subcomponent exposes its Factory in the installing component.
 */
@Module(subcomponents = MainFragmentProvider_BindPrimeFaqFragment.PrimeFaqFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPrimeFaqFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    PrimeFaqModule.class
            })
    public interface PrimeFaqFragmentSubcomponent extends AndroidInjector<PrimeFaqFragment> {
        // Each create call yields a fresh injector for one fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeFaqFragment> {
        }
    }

  /**
   * Dispatching selects this factory by PrimeFaqFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeFaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeFaqFragmentSubcomponent.Factory builder);
}
