/*
 * Holds company registration fields in an immutable data class that Moshi converts to and from
 * JSON under snake_case keys, and that Android can pass between components as a Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CompanyExtensionAttributes

/**
 * Every property has a default, so Moshi's generated adapter fills in absent keys; street defaults
 * to a one-item list holding an empty string, and extensionAttributes uses the singular key
 * extension_attribute.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterCompanyRequestInfo(
    @Json(name = "super_user_id") val superUserId: String = "",
    @Json(name = "vat_tax_id") val vatTaxId: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "street") val street: List<String> = listOf(""),
    @Json(name = "company_name") val companyName: String = "",
    @Json(name = "region_id") val regionId: String = "",
    @Json(name = "postcode") val postcode: String = "",
    @Json(name = "company_email") val companyEmail: String = "",
    @Json(name = "telephone") val telephone: String = "",
    @Json(name = "region") val region: String = "",
    @Json(name = "customer_group_id") val customerGroupId: String = "",
    @Json(name = "country_id") val countryId: String = "",
    @Json(name = "status") val status: Int = 0,
    @Json(name = "extension_attribute") val extensionAttributes: CompanyExtensionAttributes = CompanyExtensionAttributes()
) : Parcelable
