/*
 * Models an address kind as a parcelable sealed class with three singleton cases. It is built
 * either from a raw string or from the GraphQL V2AddressType enum, and both factories turn null or
 * any unmatched input into UNKNOWN.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.type.V2AddressType

sealed class CoreAddressType : Parcelable {
    /* Shipping address */
    @Parcelize
    object SHIPPING : CoreAddressType()

    /* Billing address */
    @Parcelize
    object BILLING : CoreAddressType()

    /* (Default) Unknown address type */
    @Parcelize
    object UNKNOWN : CoreAddressType()

    companion object {
        /**
         * Matches the string against each enum rawValue, so an unrecognised value such as a new
         * server type yields UNKNOWN instead of throwing.
         */
        fun fromRawAddressType(rawAddressType: String?): CoreAddressType {
            return when (rawAddressType) {
                V2AddressType.SHIPPING.rawValue -> SHIPPING
                V2AddressType.BILLING.rawValue -> BILLING
                V2AddressType.UNKNOWN__.rawValue -> UNKNOWN
                else -> UNKNOWN
            }
        }

        fun fromV2AddressType(v2AddressType: V2AddressType?): CoreAddressType {
            return when (v2AddressType) {
                V2AddressType.SHIPPING -> SHIPPING
                V2AddressType.BILLING -> BILLING
                V2AddressType.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
