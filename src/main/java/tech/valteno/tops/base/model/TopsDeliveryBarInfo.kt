/*
 * Parcelable value object holding the delivery bar's store, shipping method, address and pickup
 * details, with isComplete reporting whether the chosen method has the data it needs.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

@Parcelize
data class TopsDeliveryBarInfo(
        val isCurrentStoreInvalid: Boolean = false,
        val deliveryInfo: CoreDeliveryInfo = CoreDeliveryInfo(),
        val userType: UserType,
        val currentStoreConfig: StoreConfig? = null,
        val topsCustomerShippingMethodType: TopsCustomerShippingMethodType = TopsCustomerShippingMethodType.UNKNOWN,
        val topsAddress: TopsAddress? = null,
        val topsStorePickupInfo: TopsStorePickupInfo? = null,
        val topsStorePickupAddress: TopsAddress? = null,
        val topsExpressStore: CoreStore? = null,
        val shippingMethodBadge: String? = null
) : Parcelable {
    /**
     * Computed on each read and declared outside the constructor, so it is not written to the
     * parcel.
     */
    val isComplete: Boolean
        get() {
            // With no currentStoreConfig the let block is skipped and the final false is returned,
            // whatever the method.
            currentStoreConfig?.let {
                when (topsCustomerShippingMethodType) {
                    // EXPRESS and DELIVERY need only topsAddress, e.g. DELIVERY with a config and
                    // an address gives true, but with a null address it falls through to false.
                    TopsCustomerShippingMethodType.EXPRESS,
                    TopsCustomerShippingMethodType.DELIVERY -> {
                        if (topsAddress != null) return true
                    }

                    // Only topsStorePickupInfo is checked here; topsStorePickupAddress plays no
                    // part.
                    TopsCustomerShippingMethodType.PICKUP -> {
                        if (topsStorePickupInfo != null) return true
                    }

                    TopsCustomerShippingMethodType.UNKNOWN -> {
                        return false
                    }
                }
            }

            return false
        }
}
