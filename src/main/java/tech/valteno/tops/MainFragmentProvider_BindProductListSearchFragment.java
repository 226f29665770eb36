/*
 * Declares a Dagger subcomponent that injects members into ProductListBySearchFragment and adds
 * its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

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

/**
 * The listed subcomponent becomes a child of whichever component installs this module. The module
 * carries no bindings of its own apart from the map entry below.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindProductListSearchFragment.ProductListBySearchFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindProductListSearchFragment {
  /**
   * This follows the same shape as the promotion list subcomponent, but ProductListSearchModule
   * supplies the screen-specific bindings. The shared view-model and child-provider modules
   * resolve against whichever module is present.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          ProductListSearchModule.class,
          ProductListViewModelModule.class,
          ProductListChildFragmentProvider.class
      }
  )
  @PerFragment
  public interface ProductListBySearchFragmentSubcomponent extends AndroidInjector<ProductListBySearchFragment> {
    // create(instance) binds the search fragment into the graph before its fields are injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListBySearchFragment> {}
  }

  /**
   * Keyed by ProductListBySearchFragment.class. The dispatching injector selects this factory when
   * that exact class requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductListBySearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListBySearchFragmentSubcomponent.Factory builder);
}
