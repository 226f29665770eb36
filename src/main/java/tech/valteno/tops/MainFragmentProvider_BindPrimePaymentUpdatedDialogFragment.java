/*
 * Declares a Dagger subcomponent that injects members into PrimePaymentUpdatedDialogFragment and
 * adds its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.prime.dialog.PrimePaymentUpdatedDialogFragment;
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindPrimePaymentUpdatedDialogFragment.PrimePaymentUpdatedDialogFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindPrimePaymentUpdatedDialogFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeMembershipDetailModule.class
      }
  )
  @PerFragment
  public interface PrimePaymentUpdatedDialogFragmentSubcomponent extends AndroidInjector<PrimePaymentUpdatedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimePaymentUpdatedDialogFragment> {}
  }

  /**
   * The map key is the dialog's exact class. The dispatching injector looks up the instance's
   * class there to choose this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimePaymentUpdatedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimePaymentUpdatedDialogFragmentSubcomponent.Factory builder);
}
