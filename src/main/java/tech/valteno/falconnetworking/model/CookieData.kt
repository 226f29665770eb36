/*
 * Holds customer identity and token fields that Moshi maps from snake_case JSON keys, and is
 * parcelable for Android; each string defaults to empty and storeId to -1.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CookieData(
    @Json(name = "customer_group")
    val customerGroup: String = "",
    @Json(name = "customer_id")
    val customerId: String = "",
    @Json(name = "customer_token")
    val customerToken: String = "",
    val firstname: String = "",
    val lastname: String = "",
    @Json(name = "store_id")
    val storeId: Int = -1
) : Parcelable
