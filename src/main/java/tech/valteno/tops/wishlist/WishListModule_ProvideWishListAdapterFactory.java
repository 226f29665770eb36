/*
 * Provides the WishListPagerAdapter that WishListModule builds for a given WishListFragment. The
 * module object is held directly rather than through a provider, so every get call uses the same
 * module and asks fragmentProvider for the fragment before delegating to it.
 */
package tech.valteno.tops.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.wishlist.adapter.WishListPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishListModule_ProvideWishListAdapterFactory implements Factory<WishListPagerAdapter> {
  private final WishListModule module;

  private final Provider<WishListFragment> fragmentProvider;

  public WishListModule_ProvideWishListAdapterFactory(WishListModule module,
      Provider<WishListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WishListPagerAdapter get() {
    // Each call runs the module method again; this factory keeps no adapter between calls.
    return provideWishListAdapter(module, fragmentProvider.get());
  }

  public static WishListModule_ProvideWishListAdapterFactory create(WishListModule module,
      Provider<WishListFragment> fragmentProvider) {
    return new WishListModule_ProvideWishListAdapterFactory(module, fragmentProvider);
  }

  public static WishListPagerAdapter provideWishListAdapter(WishListModule instance,
      WishListFragment fragment) {
    // A null adapter from the module ends in a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListAdapter(fragment));
  }
}
