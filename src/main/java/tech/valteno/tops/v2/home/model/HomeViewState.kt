/*
 * Holds the home screen's content as one immutable value: carousels, banners, tiles, strips, keyed
 * maps, cart info and pending deliveries.
 */
package tech.valteno.tops.v2.home.model

import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

/**
 * Every property has a default, so HomeViewState() is a valid empty state, with empty lists and
 * maps, false flags and a cart info from its no-argument constructor. Only pickOfTheWeek and
 * deliveryPendingOrders are nullable and default to null, which callers can tell apart from an
 * empty list. As a data class it has copy, which replaces one section and keeps the rest, and an
 * equality that compares every property.
 */
data class HomeViewState(
    val images: List<Image> = emptyList(),
    val privileges: List<SpecialPrivilegesCarouselUIModel> = emptyList(),
    val heroBanners: List<TopsHeroBannerLayout> = emptyList(),
    val exclusiveCampaignLayoutList: List<ExclusiveCampaignLayout> = emptyList(),
    val categoriesCarousels: List<CategoriesCarousel> = emptyList(),
    val flashSales: List<FlashSale> = emptyList(),
    val promoBlocks: List<PromoBlock> = emptyList(),
    val expandedConfigurableProductOptions: Boolean = false,
    val promotionCodeCarousels: List<PromotionCodeCarousel> = emptyList(),
    val brandsCarousels: List<BrandsCarousel> = emptyList(),
    val pickOfTheWeek: List<ContentFragmentProductCarousel>? = null,
    val strippedBanners: List<StrippedBanner> = emptyList(),
    val productSliders: List<ProductsCarousel> = emptyList(),
    val mapOfStrainerCarousel: Map<String, ProductsCarousel> = emptyMap(),
    val storyTiles: List<StoryTiles> = emptyList(),
    val conceptStores: List<StoryTiles> = emptyList(),
    val whyShopWithUs: List<StoryTiles> = emptyList(),
    val contentStrips: List<ContentStrip> = emptyList(),
    val listData: List<TopsComponentItem> = emptyList(),
    val isT1Connected: Boolean = false,
    val deliveryPendingOrders: List<DeliveryPendingOrder>? = null,
    val mappings: Map<String, HomePageFlagDataModel> = emptyMap(),
    val topsCartCurrentInfo: TopsCartCurrentInfo = TopsCartCurrentInfo(),
    val manualMerchandiseCarousels: List<ProductsCarousel> = emptyList(),
)
