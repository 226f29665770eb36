/*
 * Models one cart-page section header, identified only by its header type; viewTypeId is
 * @Transient, so the JSON adapter skips it and decoded headers get -1.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import tech.valteno.tops.cart.model.constant.TopsCartSectionHeaderType

/**
 * Tops 的購物車頁面各 header 種類
 *
 * @property topsCartSectionHeaderType 購物車頁面各 header 類型
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCartSectionHeader(
    val topsCartSectionHeaderType: TopsCartSectionHeaderType,
    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    /**
     * Matches another header by type alone, ignoring viewTypeId, whereas the data-class equals
     * compares both.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsCartSectionHeader &&
                item.topsCartSectionHeaderType == topsCartSectionHeaderType
    }

}
