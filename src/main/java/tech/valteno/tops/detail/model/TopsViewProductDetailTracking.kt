package tech.valteno.tops.detail.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds a product detail together with an image URL string.
 */
@StabilityInferred(parameters = 0)
data class TopsViewProductDetailTracking(
    val topsProductDetail: TopsProductDetail,
    val imageUrl: String
)
