/*
 * Registers a NewDeliverySlotFragment subcomponent with AssistedModule and adds its factory to the
 * class-keyed injector map, so injecting that fragment builds its own scoped graph.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.delivery_slot.NewDeliverySlotFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the NewDeliverySlotFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindDeliverySlotFragment.NewDeliverySlotFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindDeliverySlotFragment {

    /**
     * There is one subcomponent per injected fragment, and PerFragment bindings live inside it.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class})
    public interface NewDeliverySlotFragmentSubcomponent extends AndroidInjector<NewDeliverySlotFragment> {
        // create binds the fragment instance into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewDeliverySlotFragment> {}
    }

  /**
   * Keyed on the exact class, and a second binding under this key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NewDeliverySlotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewDeliverySlotFragmentSubcomponent.Factory builder);
}
