/*
 * Registers PaymentFragment's injector with a PerFragment subcomponent whose only module is
 * AssistedModule. The rest of the fragment's graph comes from the parent component.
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
import tech.valteno.tops.payment.PaymentFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPaymentFragment {
  @Subcomponent(
      modules = AssistedModule.class
  )
  @PerFragment
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * Extending AndroidInjector.Factory lets the dispatching injector call create with the
     * fragment without knowing this concrete subcomponent type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);
}
