/*
 * Converts banners, order items, cart items, cart total items and core products into AnalyticItem
 * lists. Each function maps its input one-to-one and keeps the input order. Order, cart and
 * cart-total items split the " > " category path into up to five levels, using "" where a level is
 * missing. All functions except the banner and order builders build product URLs through
 * storeConfigProvider.completeProductUrl.
 */
package tech.valteno.tops.base.extension

import tech.valteno.analytics.AnalyticItem
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsOrderItem
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Replaces the section name as the banner variant when the banner's content group is exactly
 * "ProductList_Campaign".
 */
const val CAMPAIGN_BANNER_VARIANT = "campaignbannercarousel"

fun buildAnalyticBannerToAnalyticItem(imageBaseUrl: String, items: List<AnalyticBanner>): List<AnalyticItem> =
    items.map {
        // Position is zero-based and shifted to one-based, so section "Home", banner "Sale" at
        // position 0 gives "Home_Sale|1" and creative slot "banner_1".
        val id = "${it.sectionName}_${it.topsBanner.name}|${it.position + 1}"
        val name = it.topsBanner.name
        val imageUrl = it.topsBanner.imgUrl.buildCMSUrl(imageBaseUrl)
        AnalyticItem(
            promotionId = id,
            promotionName = name,
            creativeName = imageUrl,
            creativeSlot = "banner_${it.position + 1}",
            variant = if (it.contentGroup == "ProductList_Campaign") CAMPAIGN_BANNER_VARIANT else it.sectionName,
            itemListName = "${it.contentGroup}|${it.sectionName}"
        )
    }

fun buildAnalyticProductItem(orders: List<TopsOrderItem>) = orders.map {
    // Splitting "Food > Snacks > Chips" gives three parts, so category4 and category5 fall back to
    // "". Levels beyond the fifth are dropped, and an empty path yields a single "" part.
    val category = it.extensionAttributes.gtmData.category.split(" > ")
    val sellerInfo = it.extensionAttributes.marketplaceInfo.sellerInfo
    // Empty marketplace type becomes "Retail" and empty seller name becomes "Tops", e.g. both
    // empty gives "Retail|Tops".
    val affiliation = "${sellerInfo.marketplaceType.ifEmpty { "Retail" }}|${sellerInfo.name.ifEmpty { "Tops" }}"
    AnalyticItem(
        affiliation = affiliation,
        brand = it.extensionAttributes.gtmData.brand,
        category = category.getOrElse(0) { "" },
        category2 = category.getOrElse(1) { "" },
        category3 = category.getOrElse(2) { "" },
        category4 = category.getOrElse(3) { "" },
        category5 = category.getOrElse(4) { "" },
        categoryId = it.extensionAttributes.gtmData.categoryIdLevelTwo,
        itemId = it.sku,
        itemName = it.name,
        price = it.basePriceInclTax,
        originalPrice = it.originalPrice,
        productImageUrl = it.imageUrl,
        quantity = it.qtyOrdered
    )
}

fun buildTopsCartToAnalyticProductItem(
    storeConfigProvider: StoreConfigProvider,
    topsCart: TopsCart
) = topsCart.items.map {
    val category = it.cartItemExtensionAttributes.gtmData.category.split(" > ")
    // Affiliation is the configured selected store, or "" when storeConfig is null. Brand comes
    // from the core product's trackingBrand rather than from gtmData.
    AnalyticItem(
        affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
        brand = it.coreProduct.trackingBrand,
        category = category.getOrElse(0) { "" },
        category2 = category.getOrElse(1) { "" },
        category3 = category.getOrElse(2) { "" },
        category4 = category.getOrElse(3) { "" },
        category5 = category.getOrElse(4) { "" },
        categoryId = it.cartItemExtensionAttributes.gtmData.categoryIdLevelTwo,
        categoryUrlKey = it.cartItemExtensionAttributes.gtmData.category
            .formatReplaceDelimitersSpiltWithCommaSlash(),
        itemId = it.sku,
        itemName = it.name,
        price = it.basePriceInclTax,
        originalPrice = it.originalPrice,
        productUrl = storeConfigProvider
            .completeProductUrl(it.coreProduct.urlKey),
        productImageUrl = it.coreProduct.imageUrl,
        quantity = it.qty
    )
}

fun buildTopsCartTotalItemToAnalyticProductItem(
    storeConfigProvider: StoreConfigProvider,
    orders: List<TopsCartTotalItem>,
    selectedStore: String
) = orders.map {
    val category = it.cartItemExtensionAttributes.gtmData.category.split(" > ")
    // Unlike the cart builder, affiliation is the selectedStore argument from the caller rather
    // than the provider's config, and brand comes from gtmData.
    AnalyticItem(
        affiliation = selectedStore,
        brand = it.cartItemExtensionAttributes.gtmData.brand,
        category = category.getOrElse(0) { "" },
        category2 = category.getOrElse(1) { "" },
        category3 = category.getOrElse(2) { "" },
        category4 = category.getOrElse(3) { "" },
        category5 = category.getOrElse(4) { "" },
        categoryId = it.coreProduct.trackingCategoryId.ifEmpty {
            // Used only when the core product's trackingCategoryId is empty.
            it.cartItemExtensionAttributes.gtmData.categoryIdLevelTwo
        },
        categoryUrlKey = it.cartItemExtensionAttributes.gtmData.category
            .formatReplaceDelimitersSpiltWithCommaSlash(),
        itemId = it.sku,
        itemName = it.name,
        price = it.basePriceInclTax,
        originalPrice = it.originalPrice,
        productUrl = storeConfigProvider
            .completeProductUrl(it.coreProduct.urlKey),
        productImageUrl = it.coreProduct.imageUrl,
        quantity = it.qty
    )
}

/**
 * Index is one-based, so the first product gets 1. The product's price fills originalPrice while
 * trackingPrice fills price. No category levels or quantity are set, and every item shares the
 * caller's itemListName.
 */
fun buildTopsCoreProductToAnalyticProductItem(
    storeConfigProvider: StoreConfigProvider,
    itemListName: String,
    products: List<TopsCoreProduct>
) = products.mapIndexed { index, item ->
    AnalyticItem(
        affiliation = item.affiliation,
        brand = item.brand,
        categoryUrlKey = item.trackingCategoryPathUrl,
        index = index + 1,
        itemId = item.sku,
        itemListName = itemListName,
        itemName = item.name,
        originalPrice = item.price,
        price = item.trackingPrice,
        productImageUrl = item.imageUrl,
        productUrl = storeConfigProvider
            .completeProductUrl(item.urlKey)
    )
}
