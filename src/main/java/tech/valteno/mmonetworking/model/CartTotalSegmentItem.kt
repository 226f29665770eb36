package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Read and written by CartTotalSegmentItemJsonAdapter; every property has a default, so any JSON key may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalSegmentItem(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue(),
    @Json(name = "area")
    val area: String = "",
    @Json(name = "extension_attributes")
    val cartTotalSegmentItemExtensionAttributes: CartTotalSegmentItemExtensionAttributes = CartTotalSegmentItemExtensionAttributes()
) : Parcelable
