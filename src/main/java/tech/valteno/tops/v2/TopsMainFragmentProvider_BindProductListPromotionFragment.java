/*
 * Declares how ProductListPromotionFragment is injected: a @PerFragment subcomponent built from
 * four modules, whose factory is bound into the multibound map under the fragment's class so the
 * dispatching injector can find it.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.productlist.ProductListChildFragmentProvider;
import tech.valteno.tops.productlist.ProductListPromotionFragment;
import tech.valteno.tops.productlist.ProductListPromotionModule;
import tech.valteno.tops.productlist.ProductListViewModelModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindProductListPromotionFragment.ProductListPromotionFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindProductListPromotionFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ProductListPromotionModule.class, ProductListViewModelModule.class, ProductListChildFragmentProvider.class})
    public interface ProductListPromotionFragmentSubcomponent extends AndroidInjector<ProductListPromotionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductListPromotionFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ProductListPromotionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListPromotionFragmentSubcomponent.Factory builder);
}
