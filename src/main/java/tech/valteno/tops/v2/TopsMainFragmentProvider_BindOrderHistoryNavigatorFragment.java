/*
 * Registers the injector for OrderHistoryNavigatorFragment, keyed by that class, with a
 * PerFragment subcomponent built from AssistedModule and MyOrderHistoryModule.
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
import tech.valteno.tops.my_order_history.MyOrderHistoryModule;
import tech.valteno.tops.order_history_navigator.OrderHistoryNavigatorFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindOrderHistoryNavigatorFragment.OrderHistoryNavigatorFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindOrderHistoryNavigatorFragment {
  /**
   * The navigator reuses MyOrderHistoryModule, the same module the MyOrderHistoryFragment
   * subcomponent installs. Any binding that module needs must therefore be satisfiable with this
   * fragment bound instead, and scoped objects stay separate per subcomponent.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          MyOrderHistoryModule.class
      }
  )
  @PerFragment
  public interface OrderHistoryNavigatorFragmentSubcomponent
      extends AndroidInjector<OrderHistoryNavigatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryNavigatorFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OrderHistoryNavigatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryNavigatorFragmentSubcomponent.Factory builder);
}
