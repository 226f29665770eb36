/*
 * Sort option shown in a list view and parsed from JSON, with a companion that maps a
 * CatalogSearchSort into it. areItemsTheSame treats entries with the same code and direction as
 * one item. areContentsTheSame compares name, selection and direction, so toggling isSelected
 * registers as a content change of the same item.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.CatalogSearchSort
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import tech.valteno.tops.productlist.model.contant.ProductSortDirection

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsProductSort(
    @Json(name = "code") val code: String = "",
    @Json(name = "name") val name: String = "",
    val direction: ProductSortDirection = ProductSortDirection.ASC,
    val isSelected: Boolean = false,
    @Transient override var viewTypeId: Int = -1
): Parcelable, IFlexibleViewType {
    /**
     * Returns false for any other IFlexibleViewType implementation.
     */
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        return if(item is TopsProductSort) (item.name == this.name && item.isSelected == this.isSelected && item.direction == this.direction)
        else false
    }

    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return if (item is TopsProductSort) (item.code == this.code && item.direction == this.direction)
        else false
    }

    companion object : Mappable<CatalogSearchSort, TopsProductSort> {
        override fun createFrom(origin: CatalogSearchSort): TopsProductSort {
            // Only name and code are copied, so direction stays ASC and isSelected stays false.
            return TopsProductSort(name = origin.name, code = origin.code)
        }
    }
}
