/*
 * Provides injection for PrimeMembershipCancelledDialogFragment. A fragment-scoped child injector
 * adds only AssistedModule, and its factory is placed in the class-keyed injector map under the
 * dialog's class.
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
import tech.valteno.tops.prime.dialog.PrimeMembershipCancelledDialogFragment;

/**
 * The subcomponents attribute ties this child to the component including the module and exposes
 * its Factory there.
 */
@Module(subcomponents = MainFragmentProvider_BindPrimeMembershipCancelledDialogFragment.PrimeMembershipCancelledDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPrimeMembershipCancelledDialogFragment {
    /**
     * Apart from AssistedModule, everything the dialog needs comes from the parent graph or the
     * bound dialog instance.
     */
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class
            })
    public interface PrimeMembershipCancelledDialogFragmentSubcomponent extends AndroidInjector<PrimeMembershipCancelledDialogFragment> {
        // create(dialog) builds an injector bound to that single dialog.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeMembershipCancelledDialogFragment> {
        }
    }

  @Binds
  @IntoMap
  @ClassKey(PrimeMembershipCancelledDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeMembershipCancelledDialogFragmentSubcomponent.Factory builder);
}
