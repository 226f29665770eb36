/*
 * Registers DeliverySlotExpressFragment with the dispatching injector. Its subcomponent installs
 * AssistedModule and NewDeliverySlotItemModule, the same item module that
 * NewDeliverySlotItemFragment's subcomponent also installs.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.delivery_slot.DeliverySlotExpressFragment;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDeliverySlotExpressFragment.DeliverySlotExpressFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDeliverySlotExpressFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      NewDeliverySlotItemModule.class
  })
  @PerFragment
  public interface DeliverySlotExpressFragmentSubcomponent extends AndroidInjector<DeliverySlotExpressFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeliverySlotExpressFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DeliverySlotExpressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliverySlotExpressFragmentSubcomponent.Factory builder);
}
