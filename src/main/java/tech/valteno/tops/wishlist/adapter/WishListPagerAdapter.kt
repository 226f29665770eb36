/*
 * Supplies the wish list pager's pages from a mutable list of WishListFragmentType values that
 * starts as one placeholder entry. createFragment turns a WishList entry into a
 * WishListPageFragment for its categoryId, and any other entry into a LoadingFragment.
 * setAllProduct swaps the list for a single WishList entry and refreshes the pager. Page ids come
 * from each entry's hashCode, so getItemId and containsItem must keep using the same mapping.
 */
package tech.valteno.tops.wishlist.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import tech.valteno.tops.base.LoadingFragment
import tech.valteno.tops.wishlist.fragment.WishListPageFragment
import tech.valteno.tops.wishlist.model.WishListFragmentType

class WishListPagerAdapter @Inject constructor(
    context: Fragment
) : FragmentStateAdapter(context) {

    /**
     * Renames the JVM getter so it does not clash with the getFragmentTypes() function below.
     */
    @get:JvmName("fragmentTypesValue")
    private val fragmentTypes by lazy {
        createDefaultFragmentTypes()
    }

    private fun getFragmentTypes(): MutableList<WishListFragmentType> {
        return fragmentTypes
    }

    private fun createDefaultFragmentTypes(): MutableList<WishListFragmentType> {
        return mutableListOf(WishListFragmentType.WishListPlaceHolder())
    }

    override fun createFragment(position: Int): Fragment {
        val type = getFragmentTypes()[position]
        return when (type) {
            is WishListFragmentType.WishList -> WishListPageFragment.newInstance(type.categoryId)
            else -> LoadingFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return getFragmentTypes().size
    }

    override fun getItemId(position: Int): Long {
        return getFragmentTypes()[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return getFragmentTypes().any { it.hashCode().toLong() == itemId }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllProduct() {
        getFragmentTypes().run {
            clear()
            add(WishListFragmentType.WishList())
        }
        notifyDataSetChanged()
    }
}
