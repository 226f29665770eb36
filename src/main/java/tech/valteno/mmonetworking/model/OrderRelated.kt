package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * OrderRelated class,
 *
 * Properties:
 * @param orderId : order id as number.
 * @param incrementId : order id as string.
 * */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderRelated(
    @Json(name = "order_id") val orderId  : Int = 0,
    @Json(name = "increment_id")   val incrementId : String = "",
): Parcelable
