/*
 * Defines a flat address whose fields are all non-null strings, which Moshi can read and write
 * through a generated adapter and which Android can pass in a Parcel. The companion converter
 * turns the profile fragment's nullable address entries into these values, using empty strings in
 * place of nulls.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.T1ProfileData

/**
 * Every field defaults to an empty string, so a JSON object that lacks some keys still decodes
 * into an address with no nulls.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CoreT1Address(
        val addressType: String = "",
        val city: String = "",
        val country: String = "",
        val district: String = "",
        val floor: String = "",
        val homeNo: String = "",
        val moo: String = "",
        val postalCode: String = "",
        val road: String = "",
        val soi: String = "",
        val subDistrict: String = "",
        val typeOfHousing: String = "",
        val villageOrBuilding: String = "",
        val yak: String = ""

) : Parcelable {
    companion object {
        /**
         * A null list gives an empty list. An entry that is null, or whose t1AddressInterface is
         * null, is dropped, so three entries with one null entry give two addresses.
         */
        internal fun fromT1Address(addresses: List<T1ProfileData.Address?>?): List<CoreT1Address> =
                addresses?.let {
                    it.mapNotNull {
                        it?.t1AddressInterface?.run {
                            // Any null field on the interface becomes an empty string here, which
                            // keeps every field of the result non-null.
                            CoreT1Address(
                                    addressType = addressType ?: "",
                                    city = city ?: "",
                                    country = country ?: "",
                                    district = district ?: "",
                                    floor = floor ?: "",
                                    homeNo = homeNo ?: "",
                                    moo = moo ?: "",
                                    postalCode = postalCode ?: "",
                                    road = road ?: "",
                                    soi = soi ?: "",
                                    subDistrict = subDistrict ?: "",
                                    typeOfHousing = typeOfHousing ?: "",
                                    villageOrBuilding = villageOrBuilding ?: "",
                                    yak = yak ?: ""
                            )

                        }
                    }
                } ?: listOf()
    }

}
