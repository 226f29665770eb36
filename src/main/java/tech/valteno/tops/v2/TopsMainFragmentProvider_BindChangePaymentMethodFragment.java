/*
 * Registers a ChangePaymentMethodFragment subcomponent and adds its factory to the class-keyed
 * injector map. Unlike most neighbouring modules, it installs no AssistedModule, only the two
 * payment-method modules.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment;
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodModule;
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodViewModelModule;

/**
 * This module declares the ChangePaymentMethodFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindChangePaymentMethodFragment.ChangePaymentMethodFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindChangePaymentMethodFragment {

    /**
     * Any binding these modules need must come from them or from the parent component.
     */
    @PerFragment
    @Subcomponent(modules = {ChangePaymentMethodModule.class, ChangePaymentMethodViewModelModule.class})
    public interface ChangePaymentMethodFragmentSubcomponent extends AndroidInjector<ChangePaymentMethodFragment> {
        // create binds the fragment instance for injection.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePaymentMethodFragment> {}
    }

  /**
   * Keyed on the exact class, so subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePaymentMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePaymentMethodFragmentSubcomponent.Factory builder);
}
