/*
 * Builds one pager page per delivery-slot entry, choosing for each page a slot fragment, an
 * empty-result fragment or a loading fragment. A lazily built list holds the page types, and
 * getCount, getItem and getPageTitle all read from it. That list is built once, on first access,
 * by assigning a type id to every TopsDeliveryTimeSlot in the given list. getTimeSlot and
 * isTimeSlotActive read the original list by position. saveState drops the saved fragment states.
 */
package tech.valteno.tops.checkout.section.delivery_slot.pager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tech.valteno.tops.base.LoadingFragment
import tech.valteno.tops.base.view.FlexibleFragmentType
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment
import tech.valteno.tops.delivery_bar.fragment.DeliveryTimeSlotEmptyFragment
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo

class NewDeliverySlotPagerAdapter(
        fm: FragmentManager,
        private val callbackKey: String,
        private val deliverySlots: List<IFlexibleFragmentType>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private val TAG = NewDeliverySlotPagerAdapter::class.java.simpleName

        /**
         * The value 1 matches no explicit branch in getItem, so a placeholder entry falls through
         * to the loading page.
         */
        const val FRAGMENT_TYPE_ID_PLACEHOLDER = 1L
    }

    // Fragment type ids: 0L = delivery slot, 2L = empty result, anything else = loading
    private val fragmentTypes by lazy {
        // An empty input still yields one page (the empty result), so getCount returns 1 rather
        // than 0.
        if (deliverySlots.isEmpty()) {
            mutableListOf<IFlexibleFragmentType>(FlexibleFragmentType(2L))
        } else {
            val fragmentTypeList = mutableListOf<IFlexibleFragmentType>()
            deliverySlots.forEach {
                if (it is TopsDeliveryTimeSlot) {
                    // This writes over fragmentTypeId on the caller's slot objects. A null from
                    // isEnable() counts as disabled. Other kinds of entries keep whatever id they
                    // already had.
                    it.fragmentTypeId = if (it.isEnable() == true && it.isSlotApplicable()) {
                        0L
                    } else {
                        2L
                    }
                }
                fragmentTypeList.add(it)
            }
            fragmentTypeList
        }
    }

    private fun getItemId(position: Int): Long {
        return fragmentTypes[position].fragmentTypeId
    }

    override fun getCount(): Int {
        return fragmentTypes.size
    }

    override fun getItem(position: Int): Fragment {
        return when (getItemId(position)) {
            0L -> {
                // Only TopsDeliveryTimeSlot entries are given 0L above, and the cast relies on
                // that.
                NewDeliverySlotItemFragment.newInstance(callbackKey, fragmentTypes[position] as TopsDeliveryTimeSlot)
            }
            2L -> {
                DeliveryTimeSlotEmptyFragment.newInstance()
            }
            else -> {
                LoadingFragment.newInstance()
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTypes[position].fragmentTitle
    }

    /**
     * Positions match fragmentTypes except for empty input: there page 0 is the empty-result page,
     * and this returns null.
     */
    fun getTimeSlot(position: Int): List<TopsDeliveryTimeSlotInfo>? {
        return (deliverySlots.getOrNull(position) as? TopsDeliveryTimeSlot)?.topsDeliveryTimeSlotInfoList
    }

    /**
     * This uses isSlotAvailable, while the page choice above uses isSlotApplicable, so a page
     * showing slots can still report false here. A null slot or an out-of-range position also
     * gives false.
     */
    fun isTimeSlotActive(position: Int): Boolean {
        return (deliverySlots.getOrNull(position) as? TopsDeliveryTimeSlot)?.let {
            it.isEnable() == true && it.isSlotAvailable()
        } ?: false
    }

    override fun saveState(): Parcelable? {
        val bundle: Bundle? = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
        return bundle
    }
}
