/*
 * Parcelable wrapper for the wishlist item list; a missing items key yields an empty list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WishListItems(
   @Json(name = "items") val items: List<WishListItem> = emptyList()
): Parcelable
