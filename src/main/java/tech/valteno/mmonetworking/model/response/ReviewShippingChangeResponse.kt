/*
 * Describes a reviewed shipping change as the new store code plus the list of changed product
 * diffs, both defaulting to empty and Parcelable for Android.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.ProductDiff

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewShippingChangeResponse(
    @Json(name = "new_store_code")
    val newStoreCode: String = "",

    @Json(name = "changed_items")
    val items: List<ProductDiff> = emptyList()
) : Parcelable
