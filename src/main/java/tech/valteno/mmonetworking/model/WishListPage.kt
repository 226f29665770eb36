/*
 * One page of wish list results with a total count, items, search criteria and a disable flag;
 * every property has a default, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WishListPage(@Json(name ="total_count") val totalCount: Int = 0, @Json(name ="items") val items: List<WishListItem> = listOf(), @Json(name ="search_criteria") val searchCriteria: SearchCriteria = SearchCriteria(), @Json(name ="is_disable_items") val isDisableItem: Boolean = false): Parcelable
