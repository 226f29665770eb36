/*
 * Turns a tax type, given either as a raw string or as a V2TaxType, into one of three parcelable
 * singletons. Any input that does not match, including null, maps to UNKNOWN.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.type.V2TaxType

sealed class CoreTaxType : Parcelable {
    @Parcelize
    object PERSONAL : CoreTaxType()

    @Parcelize
    object COMPANY : CoreTaxType()

    @Parcelize
    object UNKNOWN : CoreTaxType()

    companion object {
        /**
         * Matching is by exact string equality with each rawValue, so a value that differs only in
         * case still falls to UNKNOWN.
         */
        fun fromRawTaxType(rawTaxType: String?): CoreTaxType {
            return when (rawTaxType) {
                V2TaxType.PERSONAL.rawValue -> PERSONAL
                V2TaxType.COMPANY.rawValue -> COMPANY
                V2TaxType.UNKNOWN__.rawValue -> UNKNOWN
                else -> UNKNOWN
            }
        }

        fun fromV2TaxType(v2TaxType: V2TaxType?): CoreTaxType {
            return when (v2TaxType) {
                V2TaxType.PERSONAL -> PERSONAL
                V2TaxType.COMPANY -> COMPANY
                V2TaxType.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
