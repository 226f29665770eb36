/*
 * Holds one promotion product's item id, SKU and image URLs as a parcelable, JSON-mapped list
 * item; list diffing treats two of them as the same item only when their SKUs match.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsProductPromotionPlaceholder(
    val itemId: Int = -1,
    val sku: String = "",
    val imageUrl: String = "",
    val cloudinaryUrl: String = "",
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        if (item is TopsProductPromotionPlaceholder) {
            return item.sku == this.sku
        }

        return false
    }
}
