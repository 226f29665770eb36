/*
 * Holds one page of orders with the total count and the criteria that fetched it, and works out
 * paging state from those criteria.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.SearchCriteria
import tech.valteno.tops.checkout.model.TopsOrder

@Parcelize
@JsonClass(generateAdapter = true)
data class TopOrderPage(
    val totalCount: Int = -1,
    val items: List<TopsOrder> = emptyList(),
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable {
    val hasMorePage: Boolean
        get() {
            val currentRetrievedItems = searchCriteria.totalItemLoaded
            // With the default totalCount of -1, this is false for any non-negative loaded count.
            return totalCount > currentRetrievedItems
        }
    val nextPage: Int
        get() = searchCriteria.currentPage + 1
}
