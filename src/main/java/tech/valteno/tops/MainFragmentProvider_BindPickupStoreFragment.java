/*
 * Sets up injection for PickupStoreFragment. A fragment-scoped child injector installs
 * PickupStoreModule and PickupStoreViewModelModule, which are imported from two different checkout
 * packages. The child's factory is registered under the fragment class.
 */
package tech.valteno.tops;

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

/**
 * Listing the subcomponent attaches it to the installing component so it inherits that component's
 * bindings.
 */
@Module(subcomponents = MainFragmentProvider_BindPickupStoreFragment.PickupStoreFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindPickupStoreFragment {

  /**
   * Only the two pickup-store modules are installed here, so AssistedModule's bindings are
   * reachable only if the parent graph provides them.
   */
  @PerFragment
  @Subcomponent(
          modules = {
                  PickupStoreModule.class,
                  PickupStoreViewModelModule.class
          })
  public interface PickupStoreFragmentSubcomponent extends AndroidInjector<PickupStoreFragment> {
    // Each create call binds one fragment into its own injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickupStoreFragment> {
    }
  }

  /**
   * The key is PickupStoreFragment's class, and a duplicate key in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupStoreFragmentSubcomponent.Factory builder);
}
