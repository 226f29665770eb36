/*
 * Represents one selectable option inside a filter group, with its count, label, value and custom
 * attributes. It is parcelable and supplies the diff checks a flexible list needs to show it as a
 * row.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CatalogSearchCustomAttribute
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsProductFilterItem(
    @Json(name = "item_count")
    val itemCount: Int = 0,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "value")
    val value: String = "",
    val parentAttributeCode: String = "",
    val isSelected: Boolean = false,
    @Json(name = "custom_attributes")
    val catalogSearchCustomAttribute: CatalogSearchCustomAttribute = CatalogSearchCustomAttribute(),
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    /**
     * Only itemCount and isSelected are compared, so a change to label or custom attributes alone
     * does not count as changed content.
     */
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean =
        item is TopsProductFilterItem && item.itemCount == itemCount && item.isSelected == isSelected

    /**
     * Identity rests on value alone; parentAttributeCode is not compared.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean =
        item is TopsProductFilterItem && item.value == value
}
