/*
 * Lets NewDeliverySlotFragment be injected through the class-keyed injector-factory map. The
 * factory builds one subcomponent per injection, with AssistedModule, and binds the fragment
 * instance before filling its @Inject members.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.delivery_slot.NewDeliverySlotFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDeliverySlotFragment.NewDeliverySlotFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDeliverySlotFragment {
  @Subcomponent(modules = {
      AssistedModule.class
  })
  @PerFragment
  public interface NewDeliverySlotFragmentSubcomponent extends AndroidInjector<NewDeliverySlotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewDeliverySlotFragment> {
    }
  }

  /**
   * A duplicate ClassKey for NewDeliverySlotFragment elsewhere in the same map would fail the
   * Dagger build with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NewDeliverySlotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewDeliverySlotFragmentSubcomponent.Factory builder);
}
