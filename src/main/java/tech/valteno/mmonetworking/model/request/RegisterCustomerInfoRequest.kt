/*
 * Holds the customer details sent when registering. Moshi serializes them to JSON under the key
 * given in each @Json name, and Android components can pass them between each other as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.adapter.qualifier.MinLocalDate
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.constant.Gender

@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterCustomerInfoRequest(
        @Json(name = "firstname") val firstname: String = "",
        @Json(name = "email") val email: String = "",
        @Json(name = "lastname") val lastname: String = "",
        @MinLocalDate
        @Json(name = "dob") val dob: LocalDate = LocalDate.now(),
        @Json(name = "gender") val gender: Gender = Gender.UNKNOWN,
        @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = listOf(),
        @Json(name = "extension_attribute") val extensionAttributes: CustomerExtensionAttributes = CustomerExtensionAttributes()
) : Parcelable
