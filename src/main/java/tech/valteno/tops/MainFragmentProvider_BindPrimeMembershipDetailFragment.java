/*
 * Handles injection for PrimeMembershipDetailFragment. A per-fragment child injector installs
 * AssistedModule and PrimeMembershipDetailModule, and its factory is keyed by the fragment's class
 * in the injector map. A dispatching injector creates and runs that child for each fragment
 * instance.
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
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment;
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule;

/**
 * Naming the subcomponent here makes its Factory a binding in whichever component installs this
 * module.
 */
@Module(subcomponents = MainFragmentProvider_BindPrimeMembershipDetailFragment.PrimeMembershipDetailFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPrimeMembershipDetailFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    PrimeMembershipDetailModule.class
            })
    public interface PrimeMembershipDetailFragmentSubcomponent extends AndroidInjector<PrimeMembershipDetailFragment> {
        // create binds the fragment and returns the injector that fills its members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeMembershipDetailFragment> {
        }
    }

  /**
   * A second entry keyed by this fragment class in one graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeMembershipDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeMembershipDetailFragmentSubcomponent.Factory builder);
}
