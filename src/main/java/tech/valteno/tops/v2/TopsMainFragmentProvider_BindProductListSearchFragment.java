/*
 * Registers ProductListBySearchFragment for dagger.android injection. The subcomponent and the
 * class key both target that fragment, which gets a graph built from AssistedModule,
 * ProductListSearchModule, ProductListViewModelModule and ProductListChildFragmentProvider.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.ProductListBySearchFragment;
import tech.valteno.tops.productlist.ProductListChildFragmentProvider;
import tech.valteno.tops.productlist.ProductListSearchModule;
import tech.valteno.tops.productlist.ProductListViewModelModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindProductListSearchFragment.ProductListBySearchFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindProductListSearchFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ProductListSearchModule.class, ProductListViewModelModule.class, ProductListChildFragmentProvider.class})
    public interface ProductListBySearchFragmentSubcomponent extends AndroidInjector<ProductListBySearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductListBySearchFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ProductListBySearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListBySearchFragmentSubcomponent.Factory builder);
}
