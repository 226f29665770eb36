package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Request payload for the pickup locations of a product.
 *
 * @property sku product SKU to fetch pickup locations for.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductPickupLocationRequest(
    @Json(name = "sku") val sku: String = ""
) : Parcelable
