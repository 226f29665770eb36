/*
 * Groups entity data into one typed list per kind, with every list defaulting to empty so that a
 * kind left out reads as having no entries. Callers choose the list by field name, and no field
 * refers to another.
 */
package tech.valteno.tops.v2.home.model

/**
 * Three fields, conceptStores, whyShopWithUs and storyTiles, share the StoryTiles element type, so
 * only the field that holds an item tells them apart. Being a data class, its equality, hashCode
 * and copy cover all twenty lists.
 */
data class TopsEntities(
    val images: List<Image> = emptyList(),
    val privileges: List<PrivilegesNetworkDataSource> = emptyList(),
    val strippedBanner: List<StrippedBanner> = emptyList(),
    val flashSale: List<FlashSale> = emptyList(),
    val contentStrip: List<ContentStrip> = emptyList(),
    val conceptStores: List<StoryTiles> = emptyList(),
    val promotionCarousel: List<PromotionCarousel> = emptyList(),
    val whyShopWithUs: List<StoryTiles> = emptyList(),
    val heroMediaCarousel: List<HeroMediaCarousel> = emptyList(),
    val productSlider: List<ProductSlider> = emptyList(),
    val strainerProductCarousel: List<StrainerProductCarousel> = emptyList(),
    val storyTiles: List<StoryTiles> = emptyList(),
    val promoBlock: List<PromoBlock> = emptyList(),
    val infoTiles: List<InfoTiles> = emptyList(),
    val campaignCarousel: List<ExclusiveCampaignLayout> = emptyList(),
    val navigation: List<Navigation> = emptyList(),
    val categoriesCarousel: List<CategoriesCarousel> = emptyList(),
    val brandsCarousel: List<BrandsCarousel> = emptyList(),
    val contentFragment: List<ContentFragmentModel> = emptyList(),
    val manualMerchandiseCarousels: List<ManualMerchandiseCarouselModel> = emptyList()
)
