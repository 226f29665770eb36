/*
 * Parcelable view state for a single delivery time slot, with an optional selected slot item and a
 * free-delivery sum.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

/**
 * Only topsDeliveryTimeSlot has no default; primeFreeDeliverySum starts at 0 but can be null.
 */
@Parcelize
data class DeliverySlotViewState(
    val topsDeliveryTimeSlot: TopsDeliveryTimeSlot,
    val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null,
    val primeFreeDeliverySum: Int? = 0,
) : Parcelable
