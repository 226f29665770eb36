/*
 * Supplies the dagger.android injector for WishListFragment. It declares a @PerFragment
 * subcomponent over AssistedModule, WishListModule and WishListFragmentProvider, and binds that
 * subcomponent's factory into the class-keyed injector map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.wishlist.WishListFragment;
import tech.valteno.tops.wishlist.WishListFragmentProvider;
import tech.valteno.tops.wishlist.WishListModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindWishListFragment.WishListFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindWishListFragment {

    /**
     * WishListFragmentProvider is installed inside this subcomponent. Anything it contributes is
     * built as part of the wish-list fragment's graph and may use the fragment instance and its
     * scoped bindings.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, WishListModule.class, WishListFragmentProvider.class})
    public interface WishListFragmentSubcomponent extends AndroidInjector<WishListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WishListFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(WishListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WishListFragmentSubcomponent.Factory builder);
}
