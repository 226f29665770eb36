/*
 * Pairs recommended TopsCoreProduct items with a TopsABTestingProductRecommend value. Both have
 * defaults, so it can be built with no arguments, and it can go through a Parcel or Moshi.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.detail.model.TopsABTestingProductRecommend
import tech.valteno.tops.productlist.model.TopsCoreProduct

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCatalogProductRecommend(
    val topsCoreProductsRecommend: List<TopsCoreProduct> = listOf(),
    val topsABTestingProductRecommend: TopsABTestingProductRecommend = TopsABTestingProductRecommend()
) : Parcelable
