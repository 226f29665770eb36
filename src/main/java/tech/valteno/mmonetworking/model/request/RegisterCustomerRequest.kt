/*
 * Holds a password and a nested customer-info object that Moshi maps to the keys "password" and
 * "customer". The class is Parcelable, and every property has a default.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterCustomerRequest constructor(
    @Json(name = "password") val password: String = "",
    @Json(name = "customer") val registerCustomerInfoRequest: RegisterCustomerInfoRequest = RegisterCustomerInfoRequest()
) : Parcelable
