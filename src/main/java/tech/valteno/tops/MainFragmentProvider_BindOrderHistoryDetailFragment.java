/*
 * Supplies injection for OrderDetailFragment, although the module class is named after the order
 * history detail screen. A scoped child injector installs AssistedModule, OrderDetailModule and
 * OrderDetailViewModelModule, and its factory is keyed by the fragment class in the injector map.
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
import tech.valteno.tops.order_detail.OrderDetailFragment;
import tech.valteno.tops.order_detail.OrderDetailModule;
import tech.valteno.tops.order_detail.OrderDetailViewModelModule;

/**
 * Declaring the subcomponent here exposes its Factory in the including component.
 */
@Module(subcomponents = MainFragmentProvider_BindOrderHistoryDetailFragment.OrderDetailFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindOrderHistoryDetailFragment {
  @PerFragment
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  OrderDetailModule.class,
                  OrderDetailViewModelModule.class
          })
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    // create binds the fragment and yields its injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {
    }
  }

  /**
   * The key is OrderDetailFragment's class, so only one such entry may exist per graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory builder);
}
