/*
 * Wraps a list of wish lists under the items key, defaulting to empty; Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WishLists(@Json(name ="items") val items: List<WishList> = listOf()): Parcelable
