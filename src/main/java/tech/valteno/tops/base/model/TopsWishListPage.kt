/*
 * Holds one page of wish-list items with a total count and search criteria; it is parcelable on
 * Android and serialized through a Moshi adapter.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.SearchCriteria

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsWishListPage(
    val totalCount: Int = -1,
    val items: List<TopsWishListItem> = emptyList(),
    val searchCriteria: SearchCriteria = SearchCriteria(),
    val isDisableProduct: Boolean = false
) : Parcelable
