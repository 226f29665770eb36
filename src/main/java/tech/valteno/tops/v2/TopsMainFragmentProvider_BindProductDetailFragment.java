/*
 * Makes ProductDetailFragment injectable through dagger.android. It declares a @PerFragment
 * subcomponent over three modules and binds that subcomponent's factory into the map keyed by the
 * fragment class.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.detail.ProductDetailFragment;
import tech.valteno.tops.detail.ProductDetailModule;
import tech.valteno.tops.detail.ProductDetailViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindProductDetailFragment.ProductDetailFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindProductDetailFragment {

    /**
     * The graph combines AssistedModule, ProductDetailModule and ProductDetailViewModelModule. If
     * two of these modules, or one of them and the parent, bind the same key, Dagger reports a
     * duplicate-binding build error.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ProductDetailModule.class, ProductDetailViewModelModule.class})
    public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailFragmentSubcomponent.Factory builder);
}
