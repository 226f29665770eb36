/*
 * Tells Dagger's Android injection how to inject ProductListPageFragment. The module declares a
 * PerChildFragment-scoped subcomponent built from the page module and its view model module. It
 * binds that subcomponent's factory into a map keyed by the fragment class, where a dispatching
 * injector looks it up when injecting that fragment.
 */
package tech.valteno.tops.productlist;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerChildFragment;
import tech.valteno.tops.productlist.fragment.ProductListPageFragment;
import tech.valteno.tops.productlist.fragment.ProductListPageModule;
import tech.valteno.tops.productlist.fragment.ProductListPageViewModelModule;

@dagger.Module(subcomponents = ProductListChildFragmentProvider_BindProductListPageFragment.ProductListPageFragmentSubcomponent.class)
public abstract class ProductListChildFragmentProvider_BindProductListPageFragment {
    @PerChildFragment
    @Subcomponent(modules = {ProductListPageModule.class, ProductListPageViewModelModule.class})
    public interface ProductListPageFragmentSubcomponent extends AndroidInjector<ProductListPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductListPageFragment> {
        }
    }

  /**
   * The ClassKey and the Factory's type argument both name ProductListPageFragment; lookups use
   * the fragment's class, so the two must agree.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductListPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListPageFragmentSubcomponent.Factory builder);
}
