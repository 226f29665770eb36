/*
 * Registers a DeliveryBarMethodFragment subcomponent with AssistedModule and
 * DeliveryBarMethodModule, and adds its factory to the class-keyed injector map so each injected
 * fragment gets a separate scoped graph.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_bar.DeliveryBarMethodFragment;
import tech.valteno.tops.delivery_bar.DeliveryBarMethodModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the DeliveryBarMethodFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindDeliveryBarMethodFragment.DeliveryBarMethodFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindDeliveryBarMethodFragment {

    /**
     * PerFragment-scoped objects are cached per subcomponent and are not shared across fragment
     * instances.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, DeliveryBarMethodModule.class})
    public interface DeliveryBarMethodFragmentSubcomponent extends AndroidInjector<DeliveryBarMethodFragment> {
        // create takes the fragment to inject.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeliveryBarMethodFragment> {}
    }

  /**
   * The entry is matched on the exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryBarMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryBarMethodFragmentSubcomponent.Factory builder);
}
