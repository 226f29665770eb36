/*
 * Holds a product detail together with an image URL string.
 */
package tech.valteno.tops.detail.model


data class TopsViewProductDetailTracking(
    val topsProductDetail: TopsProductDetail,
    val imageUrl: String
)
