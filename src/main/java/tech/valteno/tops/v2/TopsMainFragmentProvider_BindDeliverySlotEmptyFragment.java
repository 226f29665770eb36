/*
 * Registers a DeliveryTimeSlotEmptyFragment subcomponent with AssistedModule and maps its factory
 * under that class in the class-keyed injector map; a component must install this module for the
 * entry to exist.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_bar.fragment.DeliveryTimeSlotEmptyFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the DeliveryTimeSlotEmptyFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindDeliverySlotEmptyFragment.DeliveryTimeSlotEmptyFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindDeliverySlotEmptyFragment {

    /**
     * Only AssistedModule and parent bindings are reachable here.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class})
    public interface DeliveryTimeSlotEmptyFragmentSubcomponent extends AndroidInjector<DeliveryTimeSlotEmptyFragment> {
        // Dagger implements this factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeliveryTimeSlotEmptyFragment> {}
    }

  /**
   * Without this entry, injecting the fragment finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryTimeSlotEmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryTimeSlotEmptyFragmentSubcomponent.Factory builder);
}
