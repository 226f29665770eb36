/*
 * Connects PaymentFragment to injection through a fragment-scoped child injector that adds only
 * AssistedModule. The child's factory is keyed by the fragment class in the injector map.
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
import tech.valteno.tops.payment.PaymentFragment;

/**
 * Declaring the subcomponent here exposes its Factory in the including component.
 */
@Module(subcomponents = MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPaymentFragment {
  /**
   * Apart from AssistedModule, dependencies come from the parent graph or the bound fragment.
   */
  @PerFragment
  @Subcomponent(
          modules = {
                  AssistedModule.class
          })
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    // create(fragment) builds a new injector for that instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
    }
  }

  /**
   * Dispatching finds this factory by PaymentFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);
}
