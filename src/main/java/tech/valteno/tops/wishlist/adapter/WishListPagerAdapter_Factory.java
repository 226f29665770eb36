/*
 * Dagger factory that builds a WishListPagerAdapter from a Fragment obtained through a Provider.
 * create wraps the provider, and get resolves it and passes the fragment to newInstance, which
 * calls the adapter's constructor.
 */
package tech.valteno.tops.wishlist.adapter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListPagerAdapter_Factory implements Factory<WishListPagerAdapter> {
  private final Provider<Fragment> fragmentProvider;

  public WishListPagerAdapter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WishListPagerAdapter get() {
    // The provider is read on every call and newInstance uses new, so each get returns a newly
    // constructed adapter, not a cached one.
    return newInstance(fragmentProvider.get());
  }

  public static WishListPagerAdapter_Factory create(Provider<Fragment> fragmentProvider) {
    return new WishListPagerAdapter_Factory(fragmentProvider);
  }

  public static WishListPagerAdapter newInstance(Fragment fragment) {
    return new WishListPagerAdapter(fragment);
  }
}
