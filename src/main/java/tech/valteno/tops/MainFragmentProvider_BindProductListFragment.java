/*
 * Declares a Dagger subcomponent that injects members into ProductListFragment and registers its
 * factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.ProductListChildFragmentProvider;
import tech.valteno.tops.productlist.ProductListFragment;
import tech.valteno.tops.productlist.ProductListModule;
import tech.valteno.tops.productlist.ProductListViewModelModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindProductListFragment.ProductListFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindProductListFragment {
  /**
   * ProductListChildFragmentProvider is installed inside this subcomponent rather than the parent.
   * Its bindings can therefore draw on this fragment's graph. Unlike the promotion and search list
   * subcomponents, this one omits AssistedModule.
   */
  @Subcomponent(
      modules = {
          ProductListModule.class,
          ProductListViewModelModule.class,
          ProductListChildFragmentProvider.class
      }
  )
  @PerFragment
  public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
    // create(fragment) binds the instance and builds a new graph, so every ProductListFragment
    // gets its own @PerFragment scope.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListFragment> {}
  }

  /**
   * Dagger supplies this binding, placing the factory in the class-keyed map under
   * ProductListFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListFragmentSubcomponent.Factory builder);
}
