/*
 * Holds a customer's name, birth date, email, addresses and attributes, mapped to snake_case JSON
 * keys for Moshi and passed between Android components as a Parcelable.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes

/**
 * Every property has a default, so a JSON object that lacks a key still yields an instance, and
 * the generated adapter relies on these defaults.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CustomerRegister(
    @Json(name = "firstname")
    val firstName: String = "",
    @Json(name = "lastname")
    val lastName: String = "",
    @Json(name = "dob")
    val dob: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "addresses")
    val addresses: List<Address> = listOf(),
    @Json(name = "extension_attributes")
    val extensionAttributes: CustomerExtensionAttributes = CustomerExtensionAttributes(),
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = listOf()
) : Parcelable
