/*
 * Holds a brand collection product's ID and position as strings, both defaulting to empty, so it
 * can be read from JSON and passed as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrandCollectionProduct(
    @Json(name = "product_id")
    val productId: String = "",
    @Json(name = "position")
    val position: String = ""
) : Parcelable
