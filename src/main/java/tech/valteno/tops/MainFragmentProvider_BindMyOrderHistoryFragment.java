/*
 * Wires injection for MyOrderHistoryFragment. A fragment-scoped child injector includes
 * AssistedModule and MyOrderHistoryModule, and its factory is published in the class-keyed
 * injector map. MyOrderHistoryModule is also installed by the order history navigator's child.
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
import tech.valteno.tops.my_order_history.MyOrderHistoryFragment;
import tech.valteno.tops.my_order_history.MyOrderHistoryModule;

@Module(subcomponents = MainFragmentProvider_BindMyOrderHistoryFragment.MyOrderHistoryFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindMyOrderHistoryFragment {
    @PerFragment
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    MyOrderHistoryModule.class
            })
    public interface MyOrderHistoryFragmentSubcomponent extends AndroidInjector<MyOrderHistoryFragment> {
        // create(fragment) returns the injector bound to that instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyOrderHistoryFragment> {
        }
    }

  /**
   * A second entry with this class key in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyOrderHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOrderHistoryFragmentSubcomponent.Factory builder);
}
