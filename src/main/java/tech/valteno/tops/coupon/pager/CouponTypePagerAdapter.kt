/*
 * Supplies the ViewPager2 pages for the coupon tabs: the titled tab entries, one per coupon type,
 * set the page count, and each position maps to a coupon list fragment of that type.
 */
package tech.valteno.tops.coupon.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.LoadingFragment
import tech.valteno.tops.base.view.FlexibleFragmentType
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType
import tech.valteno.tops.coupon.fragment.CouponListFragment
import tech.valteno.tops.coupon.model.constant.TopsCouponType

class CouponTypePagerAdapter @Inject constructor(
    context: Fragment
) : FragmentStateAdapter(context) {
    private val fragmentTypes by lazy { buildFragmentTypes(context) }

    /**
     * getItemId is not overridden, so FragmentStateAdapter's default returns the position itself:
     * position 0 gives CPN2 and position 1 gives CPN9.
     */
    override fun createFragment(position: Int): Fragment = when (getItemId(position)) {
        0L -> CouponListFragment.newInstance(TopsCouponType.CPN2)
        1L -> CouponListFragment.newInstance(TopsCouponType.CPN9)
        else -> LoadingFragment.newInstance()
    }

    /**
     * The count follows the lazily built list, so the titles are resolved only when the pager
     * first asks for it.
     */
    override fun getItemCount(): Int = fragmentTypes.size

    companion object {
        private fun buildFragmentTypes(context: Fragment): List<IFlexibleFragmentType> = listOf(
            FlexibleFragmentType(
                fragmentTypeId = 0L,
                fragmentTitle = context.getString(R.string.coupon_cpn2)
            ),
            FlexibleFragmentType(
                fragmentTypeId = 1L,
                fragmentTitle = context.getString(R.string.coupon_cpn9)
            )
        )
    }
}
