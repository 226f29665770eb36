/*
 * Wires OrderDetailFragment into dagger-android injection. The class is named for order history
 * detail, but the key, and so the injected type, is OrderDetailFragment. Each injection builds a
 * subcomponent from AssistedModule, OrderDetailModule and OrderDetailViewModelModule.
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
import tech.valteno.tops.order_detail.OrderDetailFragment;
import tech.valteno.tops.order_detail.OrderDetailModule;
import tech.valteno.tops.order_detail.OrderDetailViewModelModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindOrderHistoryDetailFragment.OrderDetailFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindOrderHistoryDetailFragment {
  /**
   * PerFragment scoping means the view-model and detail bindings are created once per injected
   * fragment and live as long as its subcomponent.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          OrderDetailModule.class,
          OrderDetailViewModelModule.class
      }
  )
  @PerFragment
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory builder);
}
