/*
 * Registers the dagger.android injector for ProductListFragment. Its subcomponent is assembled
 * from ProductListModule, ProductListViewModelModule and ProductListChildFragmentProvider, and its
 * factory is added to the class-keyed map of injector factories.
 */
package tech.valteno.tops.v2;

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

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindProductListFragment.ProductListFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindProductListFragment {

    /**
     * This list has no AssistedModule. The graph holds only what these three modules, any modules
     * they include, and the parent component supply.
     */
    @PerFragment
    @Subcomponent(modules = {ProductListModule.class, ProductListViewModelModule.class, ProductListChildFragmentProvider.class})
    public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductListFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ProductListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListFragmentSubcomponent.Factory builder);
}
