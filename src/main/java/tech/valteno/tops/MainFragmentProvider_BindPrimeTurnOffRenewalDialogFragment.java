/*
 * Declares a Dagger subcomponent that injects members into PrimeTurnOffRenewalDialogFragment and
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
import tech.valteno.tops.prime.dialog.PrimeTurnOffRenewalDialogFragment;
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindPrimeTurnOffRenewalDialogFragment.PrimeTurnOffRenewalDialogFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindPrimeTurnOffRenewalDialogFragment {
  /**
   * This is the same module set as the PrimePaymentUpdatedDialogFragment subcomponent. The two
   * dialogs build separate graphs, so scoped objects are not shared between them.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeMembershipDetailModule.class
      }
  )
  @PerFragment
  public interface PrimeTurnOffRenewalDialogFragmentSubcomponent extends AndroidInjector<PrimeTurnOffRenewalDialogFragment> {
    // Implemented by Dagger. Its create call binds the dialog instance before injection runs.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeTurnOffRenewalDialogFragment> {}
  }

  /**
   * Registers the factory in the Map<Class<?>, Provider<AndroidInjector.Factory<?>>> that the
   * dispatching injector reads when this dialog asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeTurnOffRenewalDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeTurnOffRenewalDialogFragmentSubcomponent.Factory builder);
}
