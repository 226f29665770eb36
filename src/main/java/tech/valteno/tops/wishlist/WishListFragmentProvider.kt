/*
 * Registers a Dagger Android injector for WishListPageFragment, scoped to PerChildFragment and
 * built from the wish-list page and product-list page view-model modules.
 */
package tech.valteno.tops.wishlist


import dagger.Module
import dagger.android.ContributesAndroidInjector

import tech.valteno.tops.di.scope.PerChildFragment
import tech.valteno.tops.productlist.fragment.ProductListPageViewModelModule
import tech.valteno.tops.wishlist.fragment.WishListPageFragment
import tech.valteno.tops.wishlist.fragment.WishListPageModule

@Module
abstract class WishListFragmentProvider {
  @PerChildFragment
  @ContributesAndroidInjector(modules = [
        WishListPageModule::class, ProductListPageViewModelModule::class])
  abstract fun bindWishListPageFragment(): WishListPageFragment
}
