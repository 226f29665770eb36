/*
 * Registers PrimePaymentUpdatedDialogFragment's injector. The dialog's subcomponent installs
 * AssistedModule together with PrimeMembershipDetailModule from the membership fragment package.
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
import tech.valteno.tops.prime.dialog.PrimePaymentUpdatedDialogFragment;
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindPrimePaymentUpdatedDialogFragment.PrimePaymentUpdatedDialogFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPrimePaymentUpdatedDialogFragment {
  /**
   * Reusing PrimeMembershipDetailModule gives this dialog the same bindings as the membership
   * detail screen. Its PerFragment-scoped objects are still separate instances owned by this
   * dialog's subcomponent.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeMembershipDetailModule.class
      }
  )
  @PerFragment
  public interface PrimePaymentUpdatedDialogFragmentSubcomponent
      extends AndroidInjector<PrimePaymentUpdatedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimePaymentUpdatedDialogFragment> {}
  }

  /**
   * Filed into the class-keyed map under the dialog class, so the dispatching injector can find
   * this factory when the dialog requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimePaymentUpdatedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimePaymentUpdatedDialogFragmentSubcomponent.Factory builder);
}
