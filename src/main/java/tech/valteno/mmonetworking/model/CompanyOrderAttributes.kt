/*
 * Holds a company id and name linked to an order id, parcelable and JSON-mapped; every property
 * has a default used when its key is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyOrderAttributes(
    @Json(name="company_id") val companyId:Int = 0,
    @Json(name="company_name") val companyName:String = "",
    @Json(name="order_id") val orderId:Int = 0
) :Parcelable
