/*
 * One recommendation carousel on the product detail page: an id, a title and the products it
 * shows.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.productlist.model.TopsCoreProduct

@Parcelize
data class StrainerPDPRecommendedProductCarouselModel(
    val id: String = "",
    val title: String = "",
    val products: List<TopsCoreProduct> = emptyList()
) : Parcelable
