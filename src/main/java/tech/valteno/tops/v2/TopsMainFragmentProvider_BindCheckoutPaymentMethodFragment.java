/*
 * Registers a CheckoutPaymentMethodFragment subcomponent and adds its factory to the class-keyed
 * injector map. Its shape matches the ChangePaymentMethodFragment module, but it uses the checkout
 * payment modules and its own class key, so the two fragments get separate graphs.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment;
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodModule;
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodViewModelModule;

/**
 * This module declares the CheckoutPaymentMethodFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCheckoutPaymentMethodFragment.CheckoutPaymentMethodFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCheckoutPaymentMethodFragment {

    /**
     * No AssistedModule is installed, so only these two modules and parent bindings are visible.
     */
    @PerFragment
    @Subcomponent(modules = {CheckoutPaymentMethodModule.class, CheckoutPaymentMethodViewModelModule.class})
    public interface CheckoutPaymentMethodFragmentSubcomponent extends AndroidInjector<CheckoutPaymentMethodFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutPaymentMethodFragment> {}
    }

  /**
   * A second binding under this class key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutPaymentMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutPaymentMethodFragmentSubcomponent.Factory builder);
}
