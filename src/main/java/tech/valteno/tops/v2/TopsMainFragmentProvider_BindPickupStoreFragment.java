/*
 * Wires PickupStoreFragment into dagger-android injection. Its subcomponent installs
 * PickupStoreModule and PickupStoreViewModelModule, which come from two different checkout
 * packages.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment;
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreViewModelModule;
import tech.valteno.tops.checkout.section.pickup_store.PickupStoreModule;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindPickupStoreFragment.PickupStoreFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindPickupStoreFragment {
  /**
   * Unlike most sibling subcomponents, this one does not list AssistedModule, so bindings from it
   * are reachable only if the parent component already provides them.
   */
  @Subcomponent(
      modules = {
          PickupStoreModule.class,
          PickupStoreViewModelModule.class
      }
  )
  @PerFragment
  public interface PickupStoreFragmentSubcomponent extends AndroidInjector<PickupStoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickupStoreFragment> {}
  }

  /**
   * Keyed by PickupStoreFragment from the delivery_slot package, not a class from the pickup_store
   * package.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupStoreFragmentSubcomponent.Factory builder);
}
