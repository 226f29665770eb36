/*
 * Holds one page of sale rules with its total count and search criteria, and can be parcelled and
 * converted to and from JSON.
 */
package tech.valteno.tops.coupon.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.mmonetworking.model.SearchCriteria
import tech.valteno.tops.checkout.model.TopsSaleRule

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsSaleRulePage(
    val totalCount: Int = -1,
    val items: List<TopsSaleRule> = emptyList(),
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable {
    /**
     * True while the total exceeds the loaded count from the criteria, e.g. 50 against 20; the
     * default total of -1 keeps it false unless that count is below -1.
     */
    val hasMorePage: Boolean
        get() = totalCount > searchCriteria.totalItemLoaded

    fun getNextPage() = searchCriteria.currentPage + 1

    companion object : Mappable<SaleRulePage, TopsSaleRulePage> {
        /**
         * Maps each rule through TopsSaleRule.createFrom and passes the criteria object on
         * unchanged.
         */
        override fun createFrom(origin: SaleRulePage): TopsSaleRulePage = TopsSaleRulePage(
            origin.totalCount,
            origin.items.map { TopsSaleRule.createFrom(it) },
            origin.searchCriteria
        )
    }
}
