package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each key maps one JSON array to a home page section, and the names must match the payload
 * exactly, including the camel-case "strainerProductCarousel". A missing key falls back to an
 * empty list, but an explicit null fails Moshi parsing because the lists are non-null. Three
 * sections share the StoryTiles type.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class HomePageEntities(
    @Json(name = "privileges")
    val privileges: List<PrivilegesNetworkDataSource> = listOf(),

    @Json(name = "strippedbanner")
    val strippedbanner: List<StrippedBanner> = listOf(),

    @Json(name = "flashsale")
    val flashSale: List<FlashSale> = listOf(),

    @Json(name = "contentstrip")
    val contentStrip: List<ContentStrip> = listOf(),

    @Json(name = "conceptstores")
    val conceptStores: List<StoryTiles> = listOf(),

    @Json(name = "promotioncarousel")
    val promotionCarousel: List<PromotionCarousel> = listOf(),

    @Json(name = "whyshopwithus")
    val whyShopWithUs: List<StoryTiles> = listOf(),

    @Json(name = "heromediacarousel")
    val heroMediaCarousel: List<HeroMediaCarousel> = listOf(),

    @Json(name = "productslider")
    val productSlider: List<ProductSlider> = listOf(),

    @Json(name = "strainerProductCarousel")
    val strainerProductCarousel: List<StrainerProductCarousel> = listOf(),

    @Json(name = "storytiles")
    val storyTiles: List<StoryTiles> = listOf(),

    @Json(name = "promoblock")
    val promoBlock: List<PromoBlock> = listOf(),

    @Json(name = "infotiles")
    val infoTiles: List<InfoTiles> = listOf(),

    @Json(name = "campaigncarousel")
    val campaignCarousel: List<ExclusiveCampaignLayout> = listOf(),

    @Json(name = "navigation")
    val navigation: List<Navigation> = listOf(),

    @Json(name = "categoriescarousel")
    val categoriesCarousel: List<CategoriesCarousel> = listOf(),

    @Json(name = "brandscarousel")
    val brandsCarousel: List<BrandsCarousel> = listOf(),

    @Json(name = "shopbycountryorigin")
    val shopByCountryOrigin: List<ShopByCountryOriginCarousel> = listOf(),

    @Json(name = "contentfragment")
    val contentfragment: List<ContentfragmentModel> = listOf()
) : Parcelable
