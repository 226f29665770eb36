/*
 * Holds one customer address as JSON sends it: a Moshi-generated adapter maps its snake_case keys
 * to these properties, and Parcelize lets it pass between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the adapter uses it when a key is absent; only latitude and
 * longitude accept JSON null. Parcelize requires Region and CustomAttribute to be parcelable too.
 * The street default is a one-element list, not an empty list.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "prefix") val prefix: String = "",
    @Json(name = "region_id") val regionId: Int = 0,
    @Json(name = "postcode") val postcode: String = "",
    @Json(name = "middlename") val middleName: String = "",
    @Json(name = "telephone") val telephone: String = "",
    @Json(name = "suffix") val suffix: String = "",
    @Json(name = "default_shipping") val defaultShipping: Boolean = false,
    @Json(name = "lastname") val lastName: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "street") val street: List<String> = listOf(""),
    @Json(name = "vat_id") val vatId: String = "",
    @Json(name = "company") val company: String = "",
    @Json(name = "branch_id") val branchId: String = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "region") val region: Region = Region(),
    @Json(name = "fax") val fax: String = "",
    @Json(name = "default_billing") val defaultBilling: Boolean = false,
    @Json(name = "country_id") val countryId: String = "",
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "order_recipient") val isReceiverSomeoneElse: Boolean = false,
    @Json(name = "address_pin") val isConfirmedPinAddress: Boolean = false
): Parcelable
