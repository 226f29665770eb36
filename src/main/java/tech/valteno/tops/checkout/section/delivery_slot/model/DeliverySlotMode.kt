/*
 * Models the chosen shipping method as a parcelable sealed class with three variants: standard
 * delivery keyed by a sub-district id, pickup keyed by a retailer id, and express delivery keyed
 * by an express store id. Each variant can also carry an optional selected time slot, and each
 * passes its shipping method type up to the shared base property.
 */
package tech.valteno.tops.checkout.section.delivery_slot.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

/**
 * Model class to represent shipping method
 */
sealed class DeliverySlotMode(
    topsShippingMethodType: TopsShippingMethodType
) : Parcelable {

    /**
     * Filled from the subclass constructor argument, so after unparcelling this value is restored
     * whenever the subclass is rebuilt.
     */
    val topsShippingMethodType: TopsShippingMethodType = topsShippingMethodType

    /**
     * Parcelize writes only these constructor properties, and the selected slot stays null until
     * one is chosen.
     */
    @Parcelize
    class StandardDelivery(
        val originTopsShippingMethodType: TopsShippingMethodType,
        val subDistrictId: Int,
        val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null
    ) : DeliverySlotMode(topsShippingMethodType = originTopsShippingMethodType)

    @Parcelize
    class Pickup(
        val originTopsShippingMethodType: TopsShippingMethodType,
        val retailerId: Int,
        val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null
    ) : DeliverySlotMode(topsShippingMethodType = originTopsShippingMethodType)

    @Parcelize
    class ExpressDelivery(
        val originTopsShippingMethodType: TopsShippingMethodType,
        val expressStoreId: Int,
        val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null
    ) : DeliverySlotMode(topsShippingMethodType = originTopsShippingMethodType)
}
