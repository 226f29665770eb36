/*
 * Converts a network ComponentModel response into the home screen's TopsComponentModel. The
 * component list becomes id/type pairs, and each entity list is rebuilt element by element as the
 * matching home-model type. Every list keeps its order and size, except images, which drop entries
 * with an empty path. Media paths that need a full URL go through buildCMSUrl with the store's
 * secure media base URL. Promotion entries from flash sales, hero slides and promo blocks all go
 * through the private toPromoBlockModel helper. Tiles, props and story tiles likewise share one
 * private converter each.
 */
package tech.valteno.tops.base.extension

import tech.valteno.aemnetworking.model.PromotionModel
import tech.valteno.aemnetworking.model.Tile
import tech.valteno.aemnetworking.model.response.ComponentModel
import tech.valteno.tops.base.model.constant.TopsPromoCouponType
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.controller.model.BrandCarousel
import tech.valteno.tops.v2.home.model.BrandsCarousel
import tech.valteno.tops.v2.home.model.CategoriesCarousel
import tech.valteno.tops.v2.home.model.ExclusiveCampaign
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout
import tech.valteno.tops.v2.home.model.FlashSaleSlides
import tech.valteno.tops.v2.home.model.HeroMediaCarousel
import tech.valteno.tops.v2.home.model.Image
import tech.valteno.tops.v2.home.model.ManualMerchandiseCarouselModel
import tech.valteno.tops.v2.home.model.PrivilegesNetworkDataSource
import tech.valteno.tops.v2.home.model.PrivilegesTilesNetworkDataSource
import tech.valteno.tops.v2.home.model.PromoBlockModel
import tech.valteno.tops.v2.home.model.PromotionCarousel
import tech.valteno.tops.v2.home.model.Props
import tech.valteno.tops.v2.home.model.Slides
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.model.StrainerProductCarousel
import tech.valteno.tops.v2.home.model.Tiles
import tech.valteno.tops.v2.home.model.TopsComponentItem
import tech.valteno.tops.v2.home.model.TopsComponentModel
import tech.valteno.tops.v2.home.model.TopsEntities

/**
 * Reads the store config once into baseUrl and then builds both parts of the result: the component
 * list, which keeps only each item's id and type, and a TopsEntities holding one converted list
 * per entity kind. The provider is also passed down to toPromoBlockModel, so promotion icons and
 * coupon types come from the same store config.
 */
fun ComponentModel.mapToTopsComponentModel(storeConfigProvider: StoreConfigProvider): TopsComponentModel{
    // When storeConfig is null or has no secureBaseMediaUrl, the base URL falls back to an empty
    // string. Every buildCMSUrl call in this function then receives that value, including image
    // paths and hero slide video links.
    val baseUrl = storeConfigProvider.storeConfig?.secureBaseMediaUrl ?: ""

    // The component list and the entities are built separately, and nothing here links a
    // TopsComponentItem to the entity that shares its id. Matching them by id is left to whoever
    // reads the result.
    return TopsComponentModel(
        list.map { TopsComponentItem(it.id, it.type) },
        entities.let {
            // TopsEntities is built from positional arguments. The order of the mapped lists below
            // must follow its constructor's parameter order. Swapping two lists of the same
            // element type would still compile but would put data in the wrong slot.
            TopsEntities(
                it.images
                    .filter { it.imagePath.isNotEmpty() }
                    .map {
                        // Entries with an empty imagePath are filtered out before this point. For
                        // example, three network images, one with an empty path, become two Image
                        // objects. The path is turned into a full URL against baseUrl, and the
                        // network deepLink field is stored as deeplink.
                        Image(
                            id = it.id,
                            imagePath = it.imagePath.buildCMSUrl(baseUrl),
                            deeplink = it.deepLink
                        )
                    },
                it.privileges.map {
                    // Copies the privilege carousel fields by position. The nested tiles are
                    // converted one to one, and deepLink and hideViewAll come last in the argument
                    // list.
                    PrivilegesNetworkDataSource(
                        it.autoPlay,
                        it.componentId,
                        it.enableArrowsDesktop,
                        it.enableInfiniteScroll,
                        it.id,
                        it.label,
                        it.loop,
                        it.tiles.map {
                            // Tile fields are copied unchanged and by position, including the raw
                            // tileImage and the tileImgIsDamPath flag. No URL is built here,
                            // unlike images and hero videos.
                            PrivilegesTilesNetworkDataSource(
                                it.tileImgIsDamPath,
                                it.componentId,
                                it.tileAlt,
                                it.tileBadge,
                                it.tileCaption,
                                it.tileDescription,
                                it.tileImage,
                                it.tileLevel,
                                it.tileLink,
                                it.tileTitle,
                                it.deepLink
                            )
                        },
                        it.deepLink,
                        it.hideViewAll
                    )
                },
                it.strippedBanner.map {
                    // The stripped banner and its slides are built with fully qualified home-model
                    // names. The colours, labels and links on each slide are copied unchanged.
                    tech.valteno.tops.v2.home.model.StrippedBanner(
                        it.slides.map {
                            tech.valteno.tops.v2.home.model.StrippedBannerSlide(
                                it.backgroundColorHexCode,
                                it.label,
                                it.showMoreLink,
                                it.deepLink,
                                it.textColorHexCode
                            )
                        },
                        it.enableArrowsDesktop,
                        it.componentId,
                        it.enableInfiniteScroll,
                        it.id,
                        it.autoPlay
                    )
                },
                it.flashSale.map {
                    // Each coupon in a flash sale goes through toPromoBlockModel, so it gets a
                    // formatted start and end date, a resolved icon URL and a computed coupon
                    // type. The slides and the timer fields are copied as they are.
                    tech.valteno.tops.v2.home.model.FlashSale(
                        it.slides.map {
                            // Slide fields are passed by name, so their order here does not
                            // matter. None of the date fields on a slide is reformatted.
                            FlashSaleSlides(
                                fromDate = it.fromDate,
                                image = it.image,
                                toDate = it.toDate,
                                displayDate = it.displayDate,
                                dspDateDayName = it.dspDateDayName,
                                alt = it.alt,
                                link = it.link,
                                deepLink = it.deepLink,
                                itemStatus = it.itemStatus,
                                description = it.description,
                                label = it.label,
                                dspDateDay = it.dspDateDay,
                                dspDateMonth = it.dspDateMonth,
                                showCoupon = it.showCoupon
                            )
                        },
                        coupons = it.coupons.map { it.toPromoBlockModel(storeConfigProvider) },
                        description = it.description,
                        label = it.label,
                        id = it.id,
                        variant = it.variant,
                        timerStart = it.timerStart,
                        timerEnd = it.timerEnd,
                        strainerId = it.strainerId
                    )
                },
                it.contentStrip.map {
                    // Copies every content strip field by position, and the order must match the
                    // ContentStrip constructor. This includes logoImage and backgroundImageMobile,
                    // which are passed on without building a URL.
                    tech.valteno.tops.v2.home.model.ContentStrip(
                        it.componentId,
                        it.ctaText,
                        it.logoImage,
                        it.pointTwo,
                        it.buttonBorderColor,
                        it.buttonColor,
                        it.buttonTextColor,
                        it.backgroundColor,
                        it.label,
                        it.id,
                        it.ctaLink,
                        it.deepLink,
                        it.badgeText,
                        it.carouselType,
                        it.pointOne,
                        it.description,
                        it.chooseBackground,
                        it.backgroundImageMobile,
                        it.enablePersonalization
                    )
                },
                it.conceptStores.map { it.toStoryTiles() },
                it.promotionCarousel.map {
                    // Only timerStartDate and timerEndDate go through formatSpace. fromDate and
                    // toDate are passed on exactly as the network sent them.
                    PromotionCarousel(
                        it.strainerId,
                        it.timerStartDate.formatSpace(),
                        it.timerEndDate.formatSpace(),
                        it.fromDate,
                        it.code,
                        it.pageRootPath,
                        it.prTitle,
                        it.prDescription,
                        it.toDate,
                        it.id,
                        it.promotionId,
                        it.viewAllPath,
                        it.rowId,
                        it.hideViewAll,
                        it.deepLink,
                        it.promotionLabel,
                        it.productLabelOverlay
                    )
                },
                it.whyShopWithUs.map { it.toStoryTiles() },
                it.heroMediaCarousel.map {
                    // The network field isAutoPlayNetwork is stored under the same name. Each
                    // slide's promotionData is mapped with the same provider as the other promo
                    // lists.
                    HeroMediaCarousel(
                        slides = it.slides.map {

                            // Of the slide's media fields, only videoLink is resolved against
                            // baseUrl. slideImage and brandImage are copied raw. Only
                            // startPromoDate and endPromoDate are passed through formatSpace,
                            // while the plain date field is copied unchanged.
                            Slides(
                                contentFragment = it.contentFragment,
                                badge = it.badge,
                                slideImage = it.slideImage,
                                ctaText = it.ctaText,
                                showPromotion = it.showPromotion,
                                slideLink = it.slideLink,
                                slideDeepLink = it.slideDeepLink,
                                description = it.description,
                                imgVideoSourceType = it.imgVideoSourceType,
                                label = it.label,
                                showMoreLink = it.showMoreLink,
                                slideAlt = it.slideAlt,
                                imageText = it.imageText,
                                backgroundColor = it.backgroundColor,
                                brandImage = it.brandImage,
                                promotionData = it.promotionData.map {
                                    // The same provider is used here as for the flash sale coupons
                                    // and promo block promos. All three sources therefore get
                                    // their icon URL and coupon type from the same store config.
                                    it.toPromoBlockModel(
                                        storeConfigProvider = storeConfigProvider
                                    )
                                },
                                date = it.date,
                                backgroundColorHexCode = it.backgroundColorHexCode,
                                buttonTextColorHexCode = it.buttonTextColorHexCode,
                                buttonBorderColorHexCode = it.buttonBorderColorHexCode,
                                buttonColorHexCode = it.buttonColorHexCode,
                                textColorHexCode = it.textColorHexCode,
                                startPromoDate = it.startPromoDate.formatSpace(),
                                endPromoDate = it.endPromoDate.formatSpace(),
                                videoLink = it.videoLink.buildCMSUrl(baseUrl)
                            )
                        },
                        enableArrowsDesktop = it.enableArrowsDesktop,
                        componentId = it.componentId,
                        enableInfiniteScrollNetwork = it.enableInfiniteScrollNetwork,
                        isAutoPlayNetwork = it.isAutoPlayNetwork,
                        noOfItems = it.noOfItems,
                        id = it.id,
                        enableAdaptiveHeight = it.enableAdaptiveHeight,
                        expiryDate = it.expiryDate
                    )
                },
                it.productSlider.map {
                    // Copies the product slider by position. The order must match the
                    // ProductSlider constructor, including the last three arguments: deepLink,
                    // productLabelOverlay and promotionLabel.
                    tech.valteno.tops.v2.home.model.ProductSlider(
                        it.pageRootPath,
                        it.enableCarouselArrows,
                        it.pTitle,
                        it.enableAddToCart,
                        it.pDescription,
                        it.recommendationId,
                        it.id,
                        it.viewAllPath,
                        it.insiderUrl,
                        it.enableWishList,
                        it.pVariantType,
                        it.promotionId,
                        it.pImage,
                        it.hideViewAll,
                        it.deepLink,
                        it.productLabelOverlay,
                        it.promotionLabel
                    )
                },
                it.strainerProductCarousel.map {
                    // The nested props object is converted with toProps, the same converter used
                    // for the manual merchandise carousel's properties.
                    StrainerProductCarousel(
                        it.subTitle,
                        it.title,
                        it.subtitleCheck,
                        it.strainerUrl,
                        it.id,
                        it.variant,
                        it.props.toProps()
                    )
                },
                it.storyTiles.map { it.toStoryTiles() },
                it.promoBlock.map {
                    // Each promo in the block is converted with toPromoBlockModel. The remaining
                    // block fields, such as expiryDate and carouselBgColor, are copied unchanged
                    // by position.
                    tech.valteno.tops.v2.home.model.PromoBlock(
                        it.enableArrowsDesktop,
                        it.componentId,
                        it.enableInfiniteScroll,
                        it.sourceType,
                        it.description,
                        it.label,
                        it.id,
                        it.promos.map { it.toPromoBlockModel(storeConfigProvider) },
                        it.expiryDate,
                        it.carouselBgColor,
                    )
                },
                it.infoTiles.map {
                    // Only componentId and id are carried over into the home model for info tiles.
                    tech.valteno.tops.v2.home.model.InfoTiles(
                        componentId = it.componentId,
                        id = it.id
                    )
                },
                it.campaignCarousel.map {
                    // The network campaignList is stored as exclusiveCampaignList. The other
                    // layout fields are copied by name, including hideAllView.
                    ExclusiveCampaignLayout(
                        strainerId = it.strainerId,
                        id = it.id,
                        deepLink = it.deepLink,
                        campTitle = it.campTitle,
                        description = it.description,
                        hideAllView = it.hideAllView,
                        exclusiveCampaignList = it.campaignList.map {
                            // Only the two timer dates are passed through formatSpace. fromDate
                            // and toDate are copied as received, along with the images, links and
                            // free-gift fields.
                            ExclusiveCampaign(
                                campaignBannerImage = it.campaignBannerImage,
                                freeGiftProductName = it.freeGiftProductName,
                                freeGiftProductPrice = it.freeGiftProductPrice,
                                showFreeGift = it.showFreeGift,
                                freeGiftImage = it.freeGiftImage,
                                fromDate = it.fromDate,
                                toDate = it.toDate,
                                code = it.code,
                                logoImage = it.logoImage,
                                deepLink = it.deepLink,
                                slideTitle = it.slideTitle,
                                slideAlt = it.slideAlt,
                                slideDescription = it.slideDescription,
                                modalDescription = it.modalDescription,
                                enableTnC = it.enableTnC,
                                slideLink = it.slideLink,
                                promotionId = it.promotionId,
                                rowId = it.rowId,
                                timerStartDate = it.timerStartDate.formatSpace(),
                                timerEndDate = it.timerEndDate.formatSpace()
                            )
                        }
                    )
                },
                it.navigation.map {
                    // Builds one Navigation per network entry. Each root navigation item is
                    // converted one to one, and the three root category folder links are copied
                    // unchanged.
                    tech.valteno.tops.v2.home.model.Navigation(
                        id = it.id,
                        rootNavList = it.rootNavList.map {
                            tech.valteno.tops.v2.home.model.RootNavList(
                                categoryLinkName = it.categoryLinkName,
                                iconImage = it.iconImage,
                                quickLinkLabel = it.quickLinkLabel,
                                quickLinkLink = it.quickLinkLink,
                                quickLinkName = it.quickLinkName,
                                linkType = it.linkType,
                                categoryLink = it.categoryLink,
                                categoryName = it.categoryName,
                                categoryId = it.categoryId
                            )
                        },
                        rootCategoryFolderThLink = it.rootCategoryFolderThLink,
                        rootCategoryFolderLink = it.rootCategoryFolderLink,
                        rootCategoryFolderEnLink = it.rootCategoryFolderEnLink
                    )
                },
                it.categoriesCarousel.map {
                    // The category tiles use the shared Tile converter, so they carry the same
                    // eleven fields as story tiles.
                    CategoriesCarousel(
                        autoPlay = it.autoPlay,
                        carouselType = it.carouselType,
                        componentId = it.componentId,
                        enableInfiniteScroll = it.enableInfiniteScroll,
                        id = it.id,
                        label = it.label,
                        mobileViewType = it.mobileViewType,
                        tiles = it.tiles.map { it.toTiles() },
                        deepLink = it.deepLink,
                        description = it.description,
                        pageRootPath = it.pageRootPath,
                        resourcePath = it.resourcePath
                    )
                },
                it.brandsCarousel.map {
                    // Each brand tile becomes a BrandCarousel built by position from alt, deep
                    // link, id, image, link and title. That order must match the constructor.
                    BrandsCarousel(
                        componentId = it.componentId,
                        enableArrowsDesktop = it.enableArrowsDesktop,
                        deepLink = it.deepLink,
                        enableInfiniteScroll = it.enableInfiniteScroll,
                        description = it.description,
                        mobileViewType = it.mobileViewType,
                        label = it.label,
                        id = it.id,
                        viewAllPath = it.viewAllPath,
                        autoPlay = it.autoPlay,
                        carouselType = it.carouselType,
                        brandCarousels = it.brandCarousels.map {
                            BrandCarousel(it.tileAlt, it.tileDeepLink, it.tileId, it.tileImage, it.tileLink, it.tileTitle)
                        },
                        hideViewAll = it.hideViewAll,
                    )
                },
                it.contentFragment.map {
                    // Copies identifier, data, id and deeplink by position, with no conversion.
                    tech.valteno.tops.v2.home.model.ContentFragmentModel(it.identifier,it.data,it.id,it.deeplink)
                },
                it.productCarousels.map {
                    // listOfSku is a nested list. It is flattened and then every occurrence of
                    // "sku:" is removed from each string. For example,
                    // [["sku:123","sku:456"],["789"]] becomes ["123","456","789"]. The network
                    // carouselImage is stored as coverImageUrl.
                    ManualMerchandiseCarouselModel(
                        strainerId = it.strainerId,
                        id = it.id,
                        componentType = it.componentType,
                        subtitleCheck = it.subtitleCheck,
                        title = it.title,
                        subtitle = it.subtitle,
                        coverImageUrl = it.carouselImage,
                        deepLink = it.deepLink,
                        listOfSku = it.listOfSku.flatten().map { it.replace("sku:", "") },
                        properties = it.properties.toProps(),
                        productLimit = it.productLimit
                    )
                }
            )
        }
    )
}

/**
 * Builds Tiles from eleven tile fields by position. It serves both categoriesCarousel tiles and
 * every story tile list, so changing the argument order affects all of them.
 */
private fun Tile.toTiles() = Tiles(
    tileImage, tileTitle, tileLevel, componentId,
    tileAlt, tileLink, deepLink, tileDescription,
    tileCaption, tileBrandAlt, tileBrandImage
)

/**
 * Copies the fourteen disable flags into the home-model Props by position. The strainer product
 * carousel and the manual merchandise carousel both use it.
 */
private fun tech.valteno.aemnetworking.model.Props.toProps() = Props(
    disableBadge, disableTimer, disableDeliveryOptions,
    disableWishlist, disableFlip, disableDiscountPrice,
    disablePrice, disableDiscount, disableCart, disableBrand,
    disableFacets, disableProductLabel, disablePromoLabel,
    disableViewAll
)

/**
 * Used for conceptStores, whyShopWithUs and storyTiles, so all three entity lists end up as the
 * same StoryTiles type. The inner tiles go through toTiles.
 */
private fun tech.valteno.aemnetworking.model.StoryTiles.toStoryTiles(): tech.valteno.tops.v2.home.model.StoryTiles {
    return tech.valteno.tops.v2.home.model.StoryTiles(
        strainerId,
        tiles.map { it.toTiles() },
        componentId,
        enableInfiniteScroll,
        label,
        subLabel,
        description,
        id,
        loop,
        autoPlay,
        viewAllPath,
        deepLink,
        pageRootPath,
        variant,
        hideViewAll
    )
}

/**
 * Converts one promotion for use as a flash sale coupon, a hero slide promotion or a promo block
 * promo.
 */
private fun PromotionModel.toPromoBlockModel(storeConfigProvider : StoreConfigProvider) : PromoBlockModel {
    // Most fields are copied by position. The start and end promo dates go through formatSpace.
    // The icon path is resolved against the store's media base URL, read again from the provider
    // rather than taken from the caller's baseUrl. The PNG alpha format is then applied to the
    // result, and any null along the way ends as an empty string. The coupon type is derived from
    // the whole promotion together with the provider.
    return PromoBlockModel(
        promotionLabel,
        promotionDescription,
        promotionImage,
        subHead,
        configurationType,
        promotionCode,
        promotionRedirectLink,
        modalDescription,
        modalProductsExcluded,
        modalCouponCodeDesc,
        modalBrandsExcluded,
        modalTitle,
        enableTAndC,
        deepLink,
        startPromoDate.formatSpace(),
        endPromoDate.formatSpace(),
        // A blank icon path yields an empty icon URL
        promotionIcon.takeIf { it.isNotBlank() }?.let { img ->
            img.buildCMSUrl(storeConfigProvider.storeConfig?.secureBaseMediaUrl ?: "")?.usePngAlphaFormat()
        } ?: "",
        TopsPromoCouponType.fromPromotion(this, storeConfigProvider)
    )
}
