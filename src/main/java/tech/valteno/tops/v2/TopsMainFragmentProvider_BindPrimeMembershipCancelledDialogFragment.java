/*
 * Registers PrimeMembershipCancelledDialogFragment's injector, with a subcomponent that installs
 * only AssistedModule. Apart from the bound dialog instance, its dependencies come from the parent
 * component.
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
import tech.valteno.tops.prime.dialog.PrimeMembershipCancelledDialogFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindPrimeMembershipCancelledDialogFragment.PrimeMembershipCancelledDialogFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPrimeMembershipCancelledDialogFragment {
  @Subcomponent(
      modules = AssistedModule.class
  )
  @PerFragment
  public interface PrimeMembershipCancelledDialogFragmentSubcomponent
      extends AndroidInjector<PrimeMembershipCancelledDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeMembershipCancelledDialogFragment> {}
  }

  /**
   * The ClassKey must name the dialog's exact runtime class because the dispatching injector
   * matches on that class. A subclass of the dialog would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeMembershipCancelledDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeMembershipCancelledDialogFragmentSubcomponent.Factory builder);
}
