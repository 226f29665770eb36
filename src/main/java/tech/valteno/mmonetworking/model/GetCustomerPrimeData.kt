/*
 * Holds a price string, a prolongation date string and an auto-renewal flag read from JSON; absent
 * keys default to empty strings or false, and instances are Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GetCustomerPrimeData(
        @Json(name = "customer_fixed_price") val price: String = "",
        @Json(name = "prolongation_date") val prolongationDate: String = "",
        @Json(name = "is_auto_renewal") val isAutoRenewal: Boolean = false
) : Parcelable
