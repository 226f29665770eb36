/*
 * Registers the injector for PrimeMembershipDetailFragment, keyed by that class, with a
 * PerFragment subcomponent built from AssistedModule and PrimeMembershipDetailModule.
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
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment;
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindPrimeMembershipDetailFragment.PrimeMembershipDetailFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPrimeMembershipDetailFragment {
  /**
   * PrimeMembershipDetailModule is also installed for PrimePaymentUpdatedDialogFragment. A binding
   * added there must resolve in both subcomponents, where the bound instance is a different
   * fragment type.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeMembershipDetailModule.class
      }
  )
  @PerFragment
  public interface PrimeMembershipDetailFragmentSubcomponent extends AndroidInjector<PrimeMembershipDetailFragment> {
    // create binds the fragment being injected and returns the injector that fills its members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeMembershipDetailFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PrimeMembershipDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeMembershipDetailFragmentSubcomponent.Factory builder);
}
