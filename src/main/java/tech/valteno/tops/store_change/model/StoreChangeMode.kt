/*
 * Describes a store change as one of three Parcelable variants: delivery, pickup or express. Each
 * variant passes its fixed shipping method type and methodCode (1, 2 or 3) to the sealed parent,
 * and getLocationId reads the id from its address or pickup info.
 */
package tech.valteno.tops.store_change.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

sealed class StoreChangeMode(val topsCustomerShippingMethodType: TopsCustomerShippingMethodType, val methodCode: Int) : Parcelable {
    @Parcelize
    class Delivery(val topsAddress: TopsAddress,  val billingAddress: TopsAddress? = null) : StoreChangeMode(TopsCustomerShippingMethodType.DELIVERY, 1)

    @Parcelize
    class Pickup(val topsStorePickupInfo: TopsStorePickupInfo) : StoreChangeMode(TopsCustomerShippingMethodType.PICKUP, 2)

    @Parcelize
    class Express(val topsAddress: TopsAddress, val expressStoreCode: String, val expressStoreId: Int) : StoreChangeMode(TopsCustomerShippingMethodType.EXPRESS, 3)

    /**
     * The when is exhaustive over the three sealed subclasses, so it needs no else branch;
     * Delivery and Express both return their topsAddress id.
     */
    fun getLocationId(): Int {
        return when(this) {
            is Delivery -> this.topsAddress.id
            is Pickup -> this.topsStorePickupInfo.id
            is Express -> this.topsAddress.id
        }
    }
}
