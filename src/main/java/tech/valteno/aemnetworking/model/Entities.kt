/*
 * Holds one parsed content payload as a set of component lists, each filled from the JSON key
 * named in its @Json annotation. Every property is a read-only list that defaults to empty, so a
 * payload that lacks some component keys still decodes and callers can iterate each list without a
 * null check. The keys conceptstores, whyshopwithus and storytiles all decode into the same
 * StoryTiles type.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class at compile time. Because every
 * constructor parameter has a default, a key missing from the JSON leaves that list empty instead
 * of failing. Keys are matched exactly as written, including the mixed-case
 * strainerProductCarousel.
 */
@JsonClass(generateAdapter = true)
data class Entities(

	@Json(name = "image")
	val images: List<ImageModel> = listOf(),
	@Json(name = "privileges")
	val privileges: List<PrivilegeModel> = listOf(),
	@Json(name = "strippedbanner")
 	val strippedBanner: List<StrippedBanner> = listOf(),
	@Json(name = "flashsale")
	val flashSale: List<FlashSale> = listOf(),
	@Json(name = "contentstrip")
	val contentStrip: List<ContentStrip> = listOf(),
	@Json(name = "conceptstores")
	val conceptStores: List<StoryTiles> = listOf(),
	@Json(name = "promotioncarousel")
	val promotionCarousel: List<PromotionCarouselModel> = listOf(),
	@Json(name = "whyshopwithus")
	val whyShopWithUs: List<StoryTiles> = listOf(),
	@Json(name = "heromediacarousel")
	val heroMediaCarousel: List<HeroMediaCarouselModel> = listOf(),
	@Json(name = "productslider")
	val productSlider: List<ProductSlider> = listOf(),
	@Json(name = "strainerProductCarousel")
	val strainerProductCarousel: List<StrainerProductCarouselModel> = listOf(),
	@Json(name = "storytiles")
	val storyTiles: List<StoryTiles> = listOf(),
	@Json(name = "promoblock")
	val promoBlock: List<PromoBlock> = listOf(),
	@Json(name = "infotiles")
	val infoTiles: List<InfoTiles> = listOf(),
	@Json(name = "campaigncarousel")
	val campaignCarousel: List<CampaignCarouselModel> = listOf(),
	@Json(name = "navigation")
	val navigation: List<Navigation> = listOf(),
	@Json(name = "categoriescarousel")
	val categoriesCarousel: List<CategoryCarouselModel> = listOf(),
	@Json(name = "brandscarousel")
	val brandsCarousel: List<BrandCarouselModel> = listOf(),
	@Json(name = "shopbycountryorigin")
	val shopByCountryOrigin: List<ShopByCountryOriginCarouselModel> = listOf(),
	@Json(name = "contentfragment")
	val contentFragment: List<ContentFragmentModel> = listOf(),
	@Json(name = "productcarousel")
	val productCarousels: List<ProductCarouselModel> = listOf(),
)
