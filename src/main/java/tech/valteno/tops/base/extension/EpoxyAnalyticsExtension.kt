/*
 * Builds single-entry tracking maps for Epoxy models. Each function wraps one banner or product,
 * with its visibility state and position, in a one-element list keyed by the section name. The
 * same builders exist for both model base types. The product builders shift the position to
 * one-based, while the banner builders keep it as given.
 */
package tech.valteno.tops.base.extension

import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.model.ProductDetails

// Shared tracking extensions for EpoxyBaseModel
fun EpoxyBaseModel.bannerTracking(
    name: String,
    visibilityState: Int,
    index: Int,
    banner: TopsBanner,
    contentGroup: String
): Map<String, List<AnalyticBanner>> {
    // Banner position stays zero-based, so index 0 is sent as position 0, unlike the product
    // builders. sectionName repeats the map key.
    return mapOf(
        name to listOf(
            AnalyticBanner(
                topsBanner = banner,
                sectionName = name,
                position = index,
                visibilityState = visibilityState,
                contentGroup = contentGroup
            )
        )
    )
}

/**
 * This builder is for catalog products. itemListName and contentGroup fall back to empty strings
 * when callers omit them.
 */
fun EpoxyBaseModel.dataTracking(
    name: String,
    visibilityState: Int,
    index: Int,
    product: TopsCoreProduct,
    itemListName: String = "",
    contentGroup: String = ""
): Map<String, List<AnalyticsCatalogProduct>> {
    // The index is shifted to one-based before it is stored, so the first item in a row (index 0)
    // is reported as 1.
    return mapOf(
        name to listOf(
            AnalyticsCatalogProduct(
                index = index + 1,
                topsCoreProduct = product,
                visibilityState = visibilityState,
                itemListName = itemListName,
                contentGroup = contentGroup
            )
        )
    )
}

// Shared tracking extensions for EpoxyViewBindingModelWithHolder
fun EpoxyViewBindingModelWithHolder<*>.bannerTracking(
    name: String,
    visibilityState: Int,
    index: Int,
    banner: TopsBanner,
    contentGroup: String
): Map<String, List<AnalyticBanner>> {
    // This builds the same map as the EpoxyBaseModel banner builder, with the position left
    // unshifted.
    return mapOf(
        name to listOf(
            AnalyticBanner(
                topsBanner = banner,
                sectionName = name,
                position = index,
                visibilityState = visibilityState,
                contentGroup = contentGroup
            )
        )
    )
}

/**
 * This matches the EpoxyBaseModel product builder field for field, including the empty-string
 * defaults.
 */
fun EpoxyViewBindingModelWithHolder<*>.dataTracking(
    name: String,
    visibilityState: Int,
    index: Int,
    product: TopsCoreProduct,
    itemListName: String = "",
    contentGroup: String = ""
): Map<String, List<AnalyticsCatalogProduct>> {
    // The index is shifted by one here too, so index 4 is reported as 5.
    return mapOf(
        name to listOf(
            AnalyticsCatalogProduct(
                index = index + 1,
                topsCoreProduct = product,
                visibilityState = visibilityState,
                itemListName = itemListName,
                contentGroup = contentGroup
            )
        )
    )
}

/**
 * Here itemListName, not name, becomes the relay's itemListName; name only keys the map, and no content group is
 * sent.
 */
fun EpoxyViewBindingModelWithHolder<*>.dataTracking(
    name: String,
    visibilityState: Int,
    index: Int,
    product: ProductDetails,
    itemListName: String = ""
): Map<String, List<HomeProductRelay>> {
    // The index is one-based again, so index 2 becomes 3. The relay is the only element under the
    // key name.
    return mapOf(
        name to listOf(
            HomeProductRelay(
                itemListName = itemListName,
                index = index + 1,
                productDetail = product,
                visibilityState = visibilityState
            )
        )
    )
}
