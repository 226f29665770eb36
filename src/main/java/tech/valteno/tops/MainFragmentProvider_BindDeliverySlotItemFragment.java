/*
 * Registers NewDeliverySlotItemFragment for dispatched injection. The map entry under its class
 * holds a factory whose subcomponent installs AssistedModule, NewDeliverySlotItemModule and
 * NewDeliverySlotItemViewModelModule. Each fragment instance that is injected gets a fresh
 * @PerFragment graph built from those three modules.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemModule;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDeliverySlotItemFragment.NewDeliverySlotItemFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDeliverySlotItemFragment {
  /**
   * Scoped objects from these modules last as long as this subcomponent. Sibling item fragments
   * therefore hold separate instances, not shared ones.
   */
  @Subcomponent(modules = {
      AssistedModule.class,
      NewDeliverySlotItemModule.class,
      NewDeliverySlotItemViewModelModule.class
  })
  @PerFragment
  public interface NewDeliverySlotItemFragmentSubcomponent extends AndroidInjector<NewDeliverySlotItemFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewDeliverySlotItemFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(NewDeliverySlotItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewDeliverySlotItemFragmentSubcomponent.Factory builder);
}
