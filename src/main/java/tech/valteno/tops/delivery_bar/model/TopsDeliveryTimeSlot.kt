/*
 * Wraps delivery time slot infos as a parcelable fragment type and reports whether any info is
 * enabled, any item has quota, or any item is available with quota.
 */
package tech.valteno.tops.delivery_bar.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType

@Parcelize
data class TopsDeliveryTimeSlot(
    val topsDeliveryTimeSlotInfoList: List<TopsDeliveryTimeSlotInfo> = listOf(),
    override var fragmentTypeId: Long = -1L
): Parcelable, IFlexibleFragmentType {

    override val fragmentTitle: String
        get() = ""

    fun isEnable(): Boolean {
        // The double negative is true once any info is enabled, and an empty list gives false.
        return !topsDeliveryTimeSlotInfoList.none {
            it.isEnable
        }
    }

    fun isSlotApplicable(): Boolean {
        topsDeliveryTimeSlotInfoList.forEach { topsDeliveryTimeSlotInfo ->
            topsDeliveryTimeSlotInfo.topsDeliveryTimeSlotInfoItemList.forEach {
                // Ignores the availability flag, unlike isSlotAvailable, and an empty list gives
                // false.
                if (it.quotaAvailable > 0) {
                    return true
                }
            }
        }
        return false
    }

    fun isSlotAvailable(): Boolean {
        topsDeliveryTimeSlotInfoList.forEach { topsDeliveryTimeSlotInfo ->
            topsDeliveryTimeSlotInfo.topsDeliveryTimeSlotInfoItemList.forEach {
                // Both conditions must hold on the same item, and it returns on the first match.
                if (it.isAvailable && it.quotaAvailable > 0) {
                    return true
                }
            }
        }
        return false
    }
}
