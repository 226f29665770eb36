/*
 * Registers a child injector for WishListPageFragment. The module installs a subcomponent and
 * binds that subcomponent's factory into the class-keyed map of injector factories, so a
 * dispatching injector can find and run it for that fragment type.
 */
package tech.valteno.tops.wishlist;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerChildFragment;
import tech.valteno.tops.productlist.fragment.ProductListPageViewModelModule;
import tech.valteno.tops.wishlist.fragment.WishListPageFragment;
import tech.valteno.tops.wishlist.fragment.WishListPageModule;

@Module(
    subcomponents = WishListFragmentProvider_BindWishListPageFragment.WishListPageFragmentSubcomponent.class
)
public abstract class WishListFragmentProvider_BindWishListPageFragment {
  /**
   * Each instance of this subcomponent holds its own PerChildFragment-scoped bindings, built from
   * WishListPageModule and ProductListPageViewModelModule.
   */
  @Subcomponent(
      modules = {
          WishListPageModule.class,
          ProductListPageViewModelModule.class
      }
  )
  @PerChildFragment
  public interface WishListPageFragmentSubcomponent extends AndroidInjector<WishListPageFragment> {
    @Subcomponent.Factory interface Factory extends AndroidInjector.Factory<WishListPageFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(WishListPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WishListPageFragmentSubcomponent.Factory builder);
}
