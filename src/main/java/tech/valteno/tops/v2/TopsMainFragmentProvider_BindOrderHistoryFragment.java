/*
 * Registers OrderHistoryFragment's injector, with a subcomponent that installs AssistedModule and
 * OrderHistoryModule and is bound to the fragment passed to create.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.order_history.OrderHistoryFragment;
import tech.valteno.tops.order_history.OrderHistoryModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindOrderHistoryFragment.OrderHistoryFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindOrderHistoryFragment {
  /**
   * OrderHistoryModule from the order_history package is a different module from the
   * MyOrderHistoryModule used by the my-order-history and navigator fragments. Among these
   * providers, only this subcomponent installs it.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          OrderHistoryModule.class
      }
  )
  @PerFragment
  public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OrderHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryFragmentSubcomponent.Factory builder);
}
