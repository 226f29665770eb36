/*
 * Represents one product-list filter group that Moshi can decode, Android can parcel, and a
 * flexible list can show as a row. The companion maps a network CatalogSearchFilter into it,
 * converting and reordering its options. Mapping leaves isExpanded and viewTypeId at their
 * defaults.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CatalogSearchFilter
import tech.valteno.mmonetworking.model.CatalogSearchFilterItem
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsProductFilter(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "items")
    val items: List<TopsProductFilterItem> = emptyList(),
    @Json(name = "attribute_code")
    val attributeCode: String = "",
    val isExpanded: Boolean = false,
    @Transient
    override var viewTypeId: Int = -1,
) : Parcelable, IFlexibleViewType {
    /**
     * Changes to items or isExpanded count as new content; a change to name alone does not.
     */
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean =
        item is TopsProductFilter && item.items == items && item.isExpanded == isExpanded

    /**
     * Rows are matched by attributeCode alone, so two filters sharing a code are treated as the
     * same row.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean =
        item is TopsProductFilter && item.attributeCode == attributeCode

    companion object : Mappable<CatalogSearchFilter, TopsProductFilter> {
        override fun createFrom(origin: CatalogSearchFilter): TopsProductFilter = TopsProductFilter(
            name = origin.name,
            attributeCode = origin.attributeCode,
            items = mapItems(origin.items),
        )

        /**
         * Sorts ascending by itemCount, then by value, and reverses the result, so the highest
         * counts come first and ties fall in descending value order; for example (5,"a"), (9,"c"),
         * (5,"b") ends as c, b, a.
         */
        private fun mapItems(listOfCatalogSearchFilterItem: List<CatalogSearchFilterItem>): List<TopsProductFilterItem> =
            listOfCatalogSearchFilterItem.map { item ->
                TopsProductFilterItem(
                    itemCount = item.count,
                    label = item.label,
                    value = item.value,
                    catalogSearchCustomAttribute = item.catalogSearchCustomAttribute
                )
            }.sortedWith(compareBy({ it.itemCount }, { it.value })).asReversed()
    }
}
