/*
 * Binds DeliveryTimeSlotEmptyFragment into the injector-factory map. On injection, the dispatcher
 * finds this factory by that class and builds a per-fragment subcomponent with AssistedModule
 * before injecting the fragment.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_bar.fragment.DeliveryTimeSlotEmptyFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDeliverySlotEmptyFragment.DeliveryTimeSlotEmptyFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDeliverySlotEmptyFragment {
  @Subcomponent(modules = {
      AssistedModule.class
  })
  @PerFragment
  public interface DeliveryTimeSlotEmptyFragmentSubcomponent extends AndroidInjector<DeliveryTimeSlotEmptyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeliveryTimeSlotEmptyFragment> {
    }
  }

  /**
   * The key is DeliveryTimeSlotEmptyFragment, not a name matching this class. That key alone
   * routes the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryTimeSlotEmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryTimeSlotEmptyFragmentSubcomponent.Factory builder);
}
