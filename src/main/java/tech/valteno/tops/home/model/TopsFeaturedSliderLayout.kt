/*
 * Describes a featured banner slider shown in a flexible list. viewTypeId is marked @Transient,
 * and areItemsTheSame treats two sliders as the same item when their banner lists are equal.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsFeaturedSliderLayout(
    val isRandomOrderImage: Boolean = false,
    val bannerList: List<TopsBanner> = emptyList(),
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return if (item is TopsFeaturedSliderLayout) {
            item.bannerList == bannerList
        } else {
            false
        }
    }
}
