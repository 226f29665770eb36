/*
 * Request body pairing a CustomerRegister with a password, JSON-mapped under customer and password
 * and parcelable; each field takes its declared default when omitted.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.model.CustomerRegister

@JsonClass(generateAdapter = true)
@Parcelize
data class CreateCustomerRequest(
    @Json(name = "customer")
    val customer: CustomerRegister = CustomerRegister(),
    @Json(name = "password")
    val password: String = ""
) : Parcelable
