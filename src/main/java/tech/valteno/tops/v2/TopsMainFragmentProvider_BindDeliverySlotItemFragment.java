/*
 * Registers a per-fragment Dagger injector for NewDeliverySlotItemFragment in the dagger-android
 * class-keyed factory map. When that fragment requests injection, the dispatching injector finds
 * the factory under its exact class, creates a fresh subcomponent bound to that fragment instance,
 * and injects the fragment's members.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemModule;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindDeliverySlotItemFragment.NewDeliverySlotItemFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindDeliverySlotItemFragment {
  /**
   * Each subcomponent instance serves one injected fragment. Bindings in the three listed modules
   * that are scoped with PerFragment are created once per fragment and are not shared between
   * fragments.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          NewDeliverySlotItemModule.class,
          NewDeliverySlotItemViewModelModule.class
      }
  )
  @PerFragment
  public interface NewDeliverySlotItemFragmentSubcomponent
      extends AndroidInjector<NewDeliverySlotItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewDeliverySlotItemFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(NewDeliverySlotItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewDeliverySlotItemFragmentSubcomponent.Factory builder);
}
