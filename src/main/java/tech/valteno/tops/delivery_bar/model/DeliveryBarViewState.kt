/*
 * Holds, as a Parcelable value, the shipping method types on offer, the delivery bar info, and the
 * chosen method with its shipping address or store pickup.
 */
package tech.valteno.tops.delivery_bar.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

/**
 * Every field has a default, so a no-argument instance means no options loaded and selection
 * UNKNOWN.
 */
@Parcelize
data class DeliveryBarViewState(
    val topsCustomerShippingMethodTypes: List<TopsCustomerShippingMethodType> = listOf(),
    val topsDeliveryBarInfo: TopsDeliveryBarInfo? = null,
    val selectedCustomerShippingMethodType: TopsCustomerShippingMethodType = TopsCustomerShippingMethodType.UNKNOWN,
    val selectedShippingAddress: TopsAddress? = null,
    val selectedTopsStorePickupInfo: TopsStorePickupInfo? = null,
) : Parcelable
