/*
 * Registers WishListFragment for injection with a @PerFragment child component built from three
 * modules: AssistedModule, WishListModule and WishListFragmentProvider. Its factory sits in the
 * class-keyed injector map under WishListFragment.class.
 */
package tech.valteno.tops;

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

/**
 * The subcomponent listed here becomes a child of whichever component installs this module.
 */
@dagger.Module(
    subcomponents = MainFragmentProvider_BindWishListFragment.WishListFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindWishListFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = {AssistedModule.class, WishListModule.class, WishListFragmentProvider.class})
  @PerFragment
  public interface WishListFragmentSubcomponent extends AndroidInjector<WishListFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WishListFragment> {}
  }

  /**
   * A binding that appears in two of the three modules, or in one of them and the parent, would be
   * rejected by Dagger as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(WishListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WishListFragmentSubcomponent.Factory builder);
}
