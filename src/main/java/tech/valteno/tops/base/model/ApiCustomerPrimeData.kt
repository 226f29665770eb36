/*
 * Holds a customer's prime data from the API, mapping snake_case JSON keys to properties; every
 * field has a default, so an incomplete payload still builds an object.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiCustomerPrimeData(
    @Json(name = "customer_fixed_price")
    val price: String = "",
    @Json(name = "prolongation_date")
    val prolongationDate: String = "",
    @Json(name = "switch_off_date")
    val switchOffDate: String = "",
    @Json(name = "is_auto_renewal")
    val isAutoRenewal: Boolean = false
) : Parcelable
