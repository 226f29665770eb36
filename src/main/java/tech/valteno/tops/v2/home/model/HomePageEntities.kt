/*
 * Models the home page payload as one list per section type, read from JSON whose keys are given
 * by each @Json name. Moshi's generated adapter fills the fields, and Parcelize lets the whole
 * object pass through a Parcel, for example inside a Bundle. The same StoryTiles element type
 * serves three separate keys, so those sections differ only by key.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@JsonClass(generateAdapter = true)
@Parcelize
data class HomePageEntities(
    @Json(name = "privileges")
    val privileges: @RawValue List<PrivilegesNetworkDataSource> = listOf(),

    @Json(name = "strippedbanner")
    val strippedbanner: @RawValue List<StrippedBanner> = listOf(),

    @Json(name = "flashsale")
    val flashSale: @RawValue List<FlashSale> = listOf(),

    @Json(name = "contentstrip")
    val contentStrip: @RawValue List<ContentStrip> = listOf(),

    @Json(name = "conceptstores")
    val conceptStores: @RawValue List<StoryTiles> = listOf(),

    @Json(name = "promotioncarousel")
    val promotionCarousel: @RawValue List<PromotionCarousel> = listOf(),

    @Json(name = "whyshopwithus")
    val whyShopWithUs: @RawValue List<StoryTiles> = listOf(),

    @Json(name = "heromediacarousel")
    val heroMediaCarousel: @RawValue List<HeroMediaCarousel> = listOf(),

    @Json(name = "productslider")
    val productSlider: @RawValue List<ProductSlider> = listOf(),

    @Json(name = "strainerProductCarousel")
    val strainerProductCarousel: @RawValue List<StrainerProductCarousel> = listOf(),

    @Json(name = "storytiles")
    val storyTiles: @RawValue List<StoryTiles> = listOf(),

    @Json(name = "promoblock")
    val promoBlock: @RawValue List<PromoBlock> = listOf(),

    @Json(name = "infotiles")
    val infoTiles: @RawValue List<InfoTiles> = listOf(),

    @Json(name = "campaigncarousel")
    val campaignCarousel: @RawValue List<ExclusiveCampaignLayout> = listOf(),

    @Json(name = "navigation")
    val navigation: @RawValue List<Navigation> = listOf(),

    @Json(name = "categoriescarousel")
    val categoriesCarousel: @RawValue List<CategoriesCarousel> = listOf(),

    @Json(name = "brandscarousel")
    val brandsCarousel: @RawValue List<BrandsCarousel> = listOf(),

    @Json(name = "shopbycountryorigin")
    val shopByCountryOrigin: @RawValue List<ShopByCountryOriginCarousel> = listOf(),

    @Json(name = "contentfragment")
    val contentfragment: @RawValue List<ContentfragmentModel> = listOf()
) : Parcelable
