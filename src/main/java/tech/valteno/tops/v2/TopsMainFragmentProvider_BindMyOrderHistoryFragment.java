/*
 * Registers the injector for MyOrderHistoryFragment, whose subcomponent combines AssistedModule
 * and MyOrderHistoryModule under PerFragment scope.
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
import tech.valteno.tops.my_order_history.MyOrderHistoryFragment;
import tech.valteno.tops.my_order_history.MyOrderHistoryModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindMyOrderHistoryFragment.MyOrderHistoryFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindMyOrderHistoryFragment {
  /**
   * MyOrderHistoryModule is also installed by the OrderHistoryNavigatorFragment subcomponent. Each
   * subcomponent holds its own scoped instances, so the two fragments do not share
   * PerFragment-scoped objects through that module.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          MyOrderHistoryModule.class
      }
  )
  @PerFragment
  public interface MyOrderHistoryFragmentSubcomponent extends AndroidInjector<MyOrderHistoryFragment> {
    // create takes the fragment instance and returns the injector for it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOrderHistoryFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(MyOrderHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOrderHistoryFragmentSubcomponent.Factory builder);
}
