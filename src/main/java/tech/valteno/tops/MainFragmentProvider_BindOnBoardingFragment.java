/*
 * Registers injection for OnBoardingFragment through a fragment-scoped child injector that adds
 * only AssistedModule. The child's factory is keyed by the fragment class in the injector map.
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
import tech.valteno.tops.on_boarding.OnBoardingFragment;

/**
 * The subcomponents attribute ties the child to whatever component installs this module.
 */
@Module(subcomponents = MainFragmentProvider_BindOnBoardingFragment.OnBoardingFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindOnBoardingFragment {
    /**
     * Apart from AssistedModule, every dependency must come from the parent graph or the bound
     * fragment.
     */
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
            })
    public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
        // create(fragment) returns an injector bound to that one instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {
        }
    }

  /**
   * Dispatching finds this entry by OnBoardingFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingFragmentSubcomponent.Factory builder);
}
