/*
 * Defines a customer address model that Moshi can read from JSON and Android can pass in a Parcel,
 * plus a converter from the Customer.Address fragment type. The converter reads each fragment's
 * nested customerAddress, turns nullable text into empty strings and hands the nested type, tax,
 * place and province values to the matching Core types' factory methods.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.Customer

/**
 * Moshi's generated adapter uses the empty-string defaults when a JSON key is missing, but the
 * type, tax, place and province fields and both default flags have no default, so a missing key
 * for any of them fails parsing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CoreCustomerAddress (
    val addressLine: String = "",
    val addressName: String = "",
    val branchId: String = "",
    val building: String= "",
    val city: String= "",
    val company: String= "",
    val countryId: String= "",
    val customerAddressType: CoreAddressType,
    val customerId: String = "",
    val district: CorePlace,
    val firstname: String = "",
    val fullTaxType: CoreTaxType,
    val id: String = "",
    val isDefaultBilling: Boolean,
    val isDefaultShipping: Boolean,
    val lastname: String = "",
    val postcode: String = "",
    val province: CoreProvince,
    val street: List<String> = listOf(),
    val subdistrict: CorePlace,
    val telephone: String = "",
    val vatId: String = "",
    val locationName: String = "",
    val latitude: String = "",
    val longitude: String = "",
): Parcelable {
    companion object {
        /**
         * Internal, so it is only callable within this module, and it returns a new list in the
         * same order as the input.
         */
        internal fun fromCustomerAddress(addresses: List<Customer.Address>?): List<CoreCustomerAddress> {
            // A null input list gives an empty list rather than null, so callers never need a null
            // check.
            if (addresses == null) return listOf()
            // Each nullable text field falls back to "", and street drops null entries, so ["A",
            // null, "B"] becomes ["A", "B"] and a null street becomes an empty list.
            return addresses.map { address ->
                address.customerAddress.let { customerAddress ->
                    CoreCustomerAddress(
                        addressLine = customerAddress.addressLine,
                        addressName = customerAddress.addressName ?: "",
                        branchId = customerAddress.branchId ?: "",
                        building = customerAddress.building ?: "",
                        city = customerAddress.city ?: "",
                        company = customerAddress.company ?: "",
                        countryId = customerAddress.countryId,
                        customerAddressType = CoreAddressType.fromV2AddressType(customerAddress.customerAddressType),
                        customerId = customerAddress.customerId ?: "",
                        district = CorePlace.fromPlaceInfo(customerAddress.district.placeInfo),
                        firstname = customerAddress.firstname ?: "",
                        fullTaxType = CoreTaxType.fromV2TaxType(customerAddress.fullTaxType),
                        id = customerAddress.id ?: "",
                        isDefaultBilling = customerAddress.isDefaultBilling,
                        isDefaultShipping = customerAddress.isDefaultShipping,
                        lastname = customerAddress.lastname ?: "",
                        postcode = customerAddress.postcode ?: "",
                        province = CoreProvince.fromProvince(customerAddress.province.province),
                        street = customerAddress.street?.filterNotNull() ?: listOf(),
                        subdistrict = CorePlace.fromPlaceInfo(customerAddress.subdistrict.placeInfo),
                        telephone = customerAddress.telephone ?: "",
                        vatId = customerAddress.vatId ?: "",
                        locationName = customerAddress.locationName,
                        latitude = customerAddress.latitude,
                        longitude = customerAddress.longitude,
                    )
                }
            }
        }
    }
}
