/*
 * Holds one page of sale rules with its total count and search criteria. It maps the networking
 * SaleRulePage into this Parcelable form and works out from the criteria whether another page
 * exists and which one to request.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.mmonetworking.model.SearchCriteria

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsSaleRulePage constructor(
    val totalCount: Int = -1,
    val items: List<TopsSaleRule> = listOf(),
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable {

    /**
     * With totalCount 45 and 20 items loaded this is true; the default totalCount of -1 always
     * makes it false.
     */
    val hasMorePage: Boolean
        get() {
            return totalCount > searchCriteria.totalItemLoaded
        }

    val nextPage: Int
        get() {
            return searchCriteria.currentPage + 1
        }

    companion object : Mappable<SaleRulePage, TopsSaleRulePage> {
        /**
         * Each rule goes through TopsSaleRule.createFrom, while the criteria object is handed on
         * as it is.
         */
        override fun createFrom(origin: SaleRulePage): TopsSaleRulePage {
            return TopsSaleRulePage(
                totalCount = origin.totalCount,
                items = origin.items.map { TopsSaleRule.createFrom(it) },
                searchCriteria = origin.searchCriteria
            )
        }
    }
}
