/*
 * Allows CheckoutPaymentMethodFragment to be injected through the class-keyed injector-factory
 * map. On each injection, the matching factory builds one subcomponent from
 * CheckoutPaymentMethodModule and CheckoutPaymentMethodViewModelModule, binds the fragment
 * instance, and injects its members.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment;
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodModule;
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodViewModelModule;

@dagger.Module(subcomponents = MainFragmentProvider_BindCheckoutPaymentMethodFragment.CheckoutPaymentMethodFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCheckoutPaymentMethodFragment {
  @Subcomponent(modules = {
      CheckoutPaymentMethodModule.class,
      CheckoutPaymentMethodViewModelModule.class
  })
  @PerFragment
  public interface CheckoutPaymentMethodFragmentSubcomponent extends AndroidInjector<CheckoutPaymentMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CheckoutPaymentMethodFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(CheckoutPaymentMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutPaymentMethodFragmentSubcomponent.Factory builder);
}
