/*
 * Parcelable view state for the express delivery slot screen: an optional banner, express store,
 * list of time slots, selected slot item and free-delivery sum. Every field has a default, so it
 * can be built with no arguments.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.model

import android.os.Parcelable

import com.valteno.department.authentication.component.delivery_method.model.UiStore

import kotlinx.parcelize.Parcelize

import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.home.model.TopsBanner

/**
 * primeFreeDeliverySum starts at 0, not null, though null is still accepted; the other fields
 * start at null.
 */
@Parcelize
data class DeliverySlotExpressViewState(
    val banner: TopsBanner? = null,
    val expressStore: UiStore? = null,
    val topsDeliveryTimeSlots: List<TopsDeliveryTimeSlot>? = null,
    val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null,
    val primeFreeDeliverySum: Int? = 0,
) : Parcelable
