/*
 * Holds an optional banner layout and picks one Prime banner from it by name prefix, with a flag
 * choosing between the plain slide and the remove slide.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.model.TopsBannerLayout

@Parcelize
data class PrimeDeliverySlotViewState(
    val topsBannerLayout: TopsBannerLayout? = null,
) : Parcelable {
    /**
     * Returns the first banner, in list order, whose name starts with the chosen prefix. The plain
     * prefix is not a prefix of the remove one, so passing false never matches a remove banner.
     */
    fun getBanner(remove: Boolean): TopsBanner? {
        // A null layout returns null before any prefix is chosen.
        val layout = this.topsBannerLayout ?: return null
        val startPrefix = when (remove) {
            false -> "Delivery slot item page Tops Prime slide"
            true -> "Delivery slot item page Tops Prime remove slide"
        }
        // A null bannerList, or a list with no name matching the prefix, gives null.
        return layout.bannerList?.firstOrNull { topsBanner -> topsBanner.name.startsWith(startPrefix) }
    }

    companion object
}
