/*
 * Provides injection for OrderHistoryNavigatorFragment. A fragment-scoped child injector installs
 * AssistedModule and MyOrderHistoryModule, the same pair used for MyOrderHistoryFragment, and keys
 * its factory by the navigator's class.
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
import tech.valteno.tops.my_order_history.MyOrderHistoryModule;
import tech.valteno.tops.order_history_navigator.OrderHistoryNavigatorFragment;

/**
 * Naming the subcomponent here ties it to the component including this module and exposes its
 * Factory there.
 */
@Module(subcomponents = MainFragmentProvider_BindOrderHistoryNavigatorFragment.OrderHistoryNavigatorFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindOrderHistoryNavigatorFragment {
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  MyOrderHistoryModule.class
          })
  @PerFragment
  public interface OrderHistoryNavigatorFragmentSubcomponent extends AndroidInjector<OrderHistoryNavigatorFragment> {
    // create(fragment) binds the navigator instance and returns its injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryNavigatorFragment> {}
  }

  /**
   * One entry per class key is allowed in a graph, and this one is keyed by the navigator class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderHistoryNavigatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryNavigatorFragmentSubcomponent.Factory builder);
}
