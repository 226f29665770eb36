/*
 * Registers the injector for PrimeTurnOffRenewalDialogFragment. Its subcomponent is built from
 * AssistedModule and PrimeMembershipDetailModule, and its factory goes into the class-keyed
 * injector-factory map that the dispatching injector reads.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.prime.dialog.PrimeTurnOffRenewalDialogFragment;
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindPrimeTurnOffRenewalDialogFragment.PrimeTurnOffRenewalDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindPrimeTurnOffRenewalDialogFragment {

    /**
     * The dialog takes its bindings from PrimeMembershipDetailModule, so any change to that
     * module's bindings reaches this dialog as well. Scoped instances are created anew for each
     * dialog that is injected.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, PrimeMembershipDetailModule.class})
    public interface PrimeTurnOffRenewalDialogFragmentSubcomponent extends AndroidInjector<PrimeTurnOffRenewalDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeTurnOffRenewalDialogFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(PrimeTurnOffRenewalDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeTurnOffRenewalDialogFragmentSubcomponent.Factory builder);
}
