/*
 * Holds one banner carousel's settings and its list of banners, is parsed by a generated Moshi
 * adapter and can be passed as a Parcelable.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBannerLayout(
    val name: String = "",
    val displayBullets: Boolean = false,
    val pauseTimeBetweenTransitions: Int = 0,
    val isRandomOrderImage: Boolean = false,
    val bannerList: List<TopsBanner> = emptyList(),
    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    /**
     * True when there are no banners, including when bannerList was absent from the JSON and
     * defaulted to an empty list.
     */
    val isEmpty: Boolean
        get() = bannerList.isEmpty()

    /**
     * Two layouts count as the same item only when their banner lists are equal.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsBannerLayout && item.bannerList == bannerList
    }
}
