/*
 * Models the extension attributes of a shipping estimation address, which Moshi reads from JSON
 * and Android can pass in a Parcel. The address parts are not stored fields. Each getter searches
 * customAttributes for the first entry whose attributeCode matches a fixed key and returns that
 * entry's string value, and it does this again on every read.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The constructor defaults apply only when a JSON key is absent. An explicit null for
 * custom_attributes or gift_registry_id still ends up as null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingEstimationAddressExtensionAttributes(
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute>? = listOf(),
    @Json(name = "gift_registry_id")
    val giftRegistryId: Int? = 0,
    @Json(name = "lines")
    val lines: List<ShippingLine> = listOf(),
    @Json(name = "extra_addresses")
    val extraAddresses: List<ShippingAddress> = listOf()
) : Parcelable {

    companion object

    /**
     * Falls back to an empty string when customAttributes is null, when no entry has the key, or
     * when the matching entry has no string value. If the key repeats, only the first match
     * counts.
     */
    val postcode: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "postcode" }?.value?.stringValue.orEmpty()
        }

    val houseNumber: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "house_no" }?.value?.stringValue.orEmpty()
        }

    /**
     * Unlike the other getters, this one yields "-" instead of an empty string in each of those
     * missing cases.
     */
    val moo: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "moo" }?.value?.stringValue ?: "-"
        }

    val village: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "village_name" }?.value?.stringValue
                .orEmpty()
        }

    val road: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "road" }?.value?.stringValue.orEmpty()
        }

    val soi: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "soi" }?.value?.stringValue.orEmpty()
        }

    val subDistrict: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "subdistrict" }?.value?.stringValue.orEmpty()
        }

    val district: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "district" }?.value?.stringValue.orEmpty()
        }

    val city: String
        get() {
            return customAttributes
                ?.firstOrNull { it.attributeCode == "city" }?.value?.stringValue.orEmpty()
        }

}
