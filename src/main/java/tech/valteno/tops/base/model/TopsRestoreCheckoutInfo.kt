/*
 * Bundles checkout selections into one Parcelable value whose fields are all nullable and default
 * to null, so any subset can be stored and read back later.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

/**
 * Both slot fields share the TopsDeliveryTimeSlotInfoItem type, so swapping them still compiles;
 * passing them by name avoids that.
 */
@Parcelize
data class TopsRestoreCheckoutInfo constructor(
    val selectedTopsShippingMethodType: TopsShippingMethodType? = null,
    val selectedShippingAddress: TopsAddress? = null,
    val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null,
    val selectedStorePickupInfo: TopsStorePickupInfo? = null,
    val selectedPickupTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null,
    val collectorInfo: TopsCollectorInfo? = null,
) : Parcelable
