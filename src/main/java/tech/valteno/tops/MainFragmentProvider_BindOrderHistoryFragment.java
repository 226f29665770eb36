/*
 * Handles injection for OrderHistoryFragment. A per-fragment child injector installs
 * AssistedModule and OrderHistoryModule, and its factory is registered in the class-keyed injector
 * map so each fragment instance gets its own injector.
 */
package tech.valteno.tops;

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

@Module(subcomponents = MainFragmentProvider_BindOrderHistoryFragment.OrderHistoryFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindOrderHistoryFragment {
  /**
   * OrderHistoryModule is separate from MyOrderHistoryModule, and only the former is added to this
   * child.
   */
  @PerFragment
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  OrderHistoryModule.class
          })
  public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    // Each create call builds a fresh injector for one fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> {
    }
  }

  /**
   * Dispatching selects this factory by OrderHistoryFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryFragmentSubcomponent.Factory builder);
}
