package tech.valteno.tops.wishlist

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.wishlist.adapter.WishListPagerAdapter

@Module
class WishListModule {
  /**
   * Child manager of the wish list fragment, so its pages follow its lifecycle.
   */
  @Provides
  fun provideChildFragmentManager(fragment: WishListFragment): FragmentManager = fragment.childFragmentManager

  /**
   * The pager's pages belong to the wish list fragment.
   */
  @Provides
  fun provideWishListAdapter(fragment: WishListFragment): WishListPagerAdapter = WishListPagerAdapter(fragment)
}
