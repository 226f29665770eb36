/*
 * Feeds a view pager with instant-search result pages. setSearch replaces the page list with one
 * Search entry and tells the pager to refresh. getItem builds a page fragment for each entry, and
 * every page reports loading through one shared relay.
 */
package tech.valteno.tops.instantsearch.adapter

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.FragmentTemplate
import tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment
import tech.valteno.tops.productlist.model.contant.NewProductListType

class InstantSearchPagerAdapter @Inject constructor(fragmentManager : FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * This relay is created once and given both to callers of bindPageLoadedRelay and to every page
   * fragment, so a single subscriber hears Boolean load events from any page.
   */
  private val pageLoadedRelay by lazy { createPageLoadedRelay() }
  fun bindPageLoadedRelay(): PublishRelay<Boolean> {
    return pageLoadedRelay
  }

  private var lastPosition = -1

  private val list by lazy { createList() }

  private companion object {
    private fun createList() = ArrayList<NewProductListType>()
    private fun createPageLoadedRelay() = PublishRelay.create<Boolean>()
  }

  override fun getCount() = list.size

  override fun getItem(position: Int): Fragment {
    return when {
      // This branch returns a placeholder fragment, but getCount is zero whenever the list is
      // empty.
      list.isEmpty() -> FragmentTemplate.newInstance()
      else -> {
        return InstantSearchPageFragment.newInstance(list[position])
          .also {
            it.bindPageLoadedRelay(pageLoadedRelay)
          }
      }
    }
  }

  override fun getPageTitle(position: Int): CharSequence? = list[position].originName

  override fun saveState(): Parcelable? {
    val bundle = super.saveState() as Bundle?
    if (bundle != null) {
      // Drops the saved page fragment states from the bundle, so recreated pages start without
      // them.
      bundle.putParcelableArray("states", null)
    }
    return bundle
  }

  fun setSearch(deepLinkUri: Uri, query: String) {
    fun promotions(deepLinkUri: Uri, query: String) =
      NewProductListType.Search(query, deepLinkUri, query, query).run { mutableListOf(this) }
    list.run { clear() }
    list.run { addAll(promotions(
      deepLinkUri,
      query
    )) }
    notifyDataSetChanged()
  }
}
