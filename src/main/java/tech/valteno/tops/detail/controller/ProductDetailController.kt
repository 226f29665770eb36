/*
 * Turns a ProductDetailViewState into the Epoxy models of a product detail screen: an info section
 * (or its placeholder), one block per catalog promotion with a horizontal carousel of matching
 * products, and one carousel per group of recommended products. The controller owns eight
 * PublishRelays, creates each lazily, and passes the same instances to every model it builds, so
 * user actions from any card reach whoever subscribed through the bind methods. Each call to
 * buildModels reads the current cart info to give each product card its quantity and a timestamp.
 * Visibility changes on product cards are turned into tracking maps and pushed through the
 * tracking relay.
 */
package tech.valteno.tops.detail.controller

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.epoxy.carousel.builder.oneColumnHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.view.epoxyDividerView
import tech.valteno.tops.base.extension.cutOffSpaceReplaceUnderScore
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.detail.controller.model.productDetailInfoSection
import tech.valteno.tops.detail.controller.model.productDetailInfoSectionPlaceholder
import tech.valteno.tops.detail.controller.model.productDetailPromotionPlaceHolder
import tech.valteno.tops.detail.controller.model.productDetailTitlePromotion
import tech.valteno.tops.detail.controller.model.relatedProductHeader
import tech.valteno.tops.detail.model.ProductDetailViewState
import tech.valteno.tops.detail.model.TopsPromotionDetailPlaceholderSection
import tech.valteno.tops.detail.relay.ProductDetailShareRelay
import tech.valteno.tops.detail.relay.ProductDetailWishListRelay
import tech.valteno.tops.home.controller.model.HomeProductGridPlaceHolderModel_
import tech.valteno.tops.home.controller.model.homeProductGrid
import tech.valteno.tops.productlist.relay.ProductDetailDescriptionRelay
import tech.valteno.tops.productlist.relay.ProductRelay

/**
 * Epoxy controller typed on ProductDetailViewState; buildModels runs whenever new data is set, and
 * it only reads the injected providers and the public flag below.
 */
class ProductDetailController
/**
 * The lifecycle and the store and remote config providers go only to the info section; the feature
 * flag provider is read on each product card build, and the user profile provider supplies the
 * user type and is handed to every product card.
 */
@Inject constructor(
    private val lifecycle: Lifecycle,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val userProfileProvider: UserProfileProvider
) : TypedEpoxyController<ProductDetailViewState>() {

    // The two section keys double as ID prefixes and tracking section names, which keeps promotion
    // and related cards apart even when they show the same product.
    companion object {
        private const val CAROUSEL_PROMOTION_PRODUCT = "promotion_product"
        private const val CAROUSEL_RELATED_PRODUCT = "related_product"
        /**
         * Evaluated once, when the companion is first initialized, so every build and every
         * controller instance in the process shares this same value for cards whose product is
         * neither in the cart nor among the latest SKUs.
         */
        private val DEFAULT_TIMESTAMP = LocalTime.now()
    }

    // Read only inside buildModels, so a change takes effect on the next model build, not on
    // models already built.
    var isCROFreshnessGuaranteeFlagEnable: Boolean = false

    // Lazy relays are created on first access, whether that comes from a bind method or from
    // buildModels, and the same instance is returned afterwards, so subscribing before or after
    // the first build reaches the same stream.
    private val wishListRelay by lazy { PublishRelay.create<ProductDetailWishListRelay>() }
    private val shareRelay by lazy { PublishRelay.create<ProductDetailShareRelay>() }
    private val launchUrlRelay by lazy { PublishRelay.create<LaunchUrlRelay>() }
    private val productRelay by lazy { PublishRelay.create<ProductRelay>() }
    private val addToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }
    private val clickAddToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }
    private val productDetailDescriptionRelay by lazy { PublishRelay.create<ProductDetailDescriptionRelay>() }
    // Each emission maps section data to products, built by dataTracking from a card's visibility
    // state.
    private val trackingRelay by lazy { PublishRelay.create<Map<String, List<AnalyticsCatalogProduct>>>() }

    // Each bind method hands out the controller's own relay rather than a copy, so subscribers see
    // events from every model built with it.
    fun bindAddToCartRelay(): PublishRelay<TopsUpdateCartItem> {
        return addToCartRelay
    }

    fun bindClickAddToCartRelay(): PublishRelay<TopsUpdateCartItem> {
        return clickAddToCartRelay
    }

    fun bindLaunchUrlRelay(): PublishRelay<LaunchUrlRelay> {
        return launchUrlRelay
    }

    fun bindProductDetailDescriptionRelay(): PublishRelay<ProductDetailDescriptionRelay> {
        return productDetailDescriptionRelay
    }

    fun bindProductRelay(): PublishRelay<ProductRelay> {
        return productRelay
    }

    fun bindShareRelay(): PublishRelay<ProductDetailShareRelay> {
        return shareRelay
    }

    fun bindTrackingRelay(): PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> {
        return trackingRelay
    }

    fun bindWishListRelay(): PublishRelay<ProductDetailWishListRelay> {
        return wishListRelay
    }

    // With null data no models are added, so the list ends up empty.
    override fun buildModels(data: ProductDetailViewState?) {
        data ?: return

        // A present product detail fills the info section with the view state's expansion and wish
        // list flags plus the relays and providers its own clicks need; without it a placeholder
        // spanning the full row is shown instead.
        data.topsProductDetail?.let {
            productDetailInfoSection {
                id("product_detail_info_section")
                topsProductDetail(it)
                isExpanded(data.isExpanded)
                isCROFreshnessGuaranteeFlagEnable(this@ProductDetailController.isCROFreshnessGuaranteeFlagEnable)
                isItemInWishList(data.isItemInWishList)
                storeConfigProvider(this@ProductDetailController.storeConfigProvider)
                remoteConfigProvider(this@ProductDetailController.remoteConfigProvider)
                mWishListRelay(this@ProductDetailController.wishListRelay)
                mShareRelay(this@ProductDetailController.shareRelay)
                mLaunchUrlRelay(this@ProductDetailController.launchUrlRelay)
                productDetailDescriptionRelay(this@ProductDetailController.productDetailDescriptionRelay)
                lifeCycle(this@ProductDetailController.lifecycle)
                userType(this@ProductDetailController.userProfileProvider.getUserType())
            }
        } ?: run {
            // The span override returns totalSpanCount, so the placeholder fills the whole grid
            // row whatever the span count is.
            productDetailInfoSectionPlaceholder {
                id("product_detail_info_section_layout_placeholder")
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
        }

        // Promotion and recommendation sections are built only when the product detail is present,
        // so while it is loading only the info placeholder appears, not the related product
        // placeholders.
        data.topsProductDetail?.let {
            val catalogPromotion = it.topsCatalogPromotions

            // The divider appears once, and only when at least one promotion on this product is
            // bundleable and some promotion products were loaded.
            if (catalogPromotion.any { promoType -> promoType.promotionType.isBundleablePromotion } && data.promotionProducts.isNotEmpty()) {
                epoxyDividerView {
                    id("epoxyDividerView_recommend")
                    color(R.color.greyDivider)
                    dimenRes(R.dimen.default_divider_height)
                    startMarginRes(R.dimen.product_detail_divider_margin)
                    endMarginRes(R.dimen.product_detail_divider_margin)
                }
            }

            // Each catalog promotion is handled on its own; its list index goes into the model IDs
            // so repeated promotion types still get distinct IDs.
            it.topsCatalogPromotions.forEachIndexed { index, promotion ->
                val promoProductWithSlug =
                    data.promotionProducts.filter { product ->
                        product.promotionType.any { slug ->
                            TopsPromotionType.fromPromotionSlugNewDesign(slug) == promotion.promotionType
                        }
                    }
                // Cart lines count as filled slots when their promotion type equals this
                // promotion's and their SKU belongs to a matched product; for example, a cart line
                // with the same type but a SKU not in promoProductWithSlug is left out.
                val freeSlotsProduct =
                    data.topsCartTotal.items.filter { cartTotalItem ->
                        cartTotalItem.topsPromotionType == promotion.promotionType && promoProductWithSlug.isNotEmpty() && promoProductWithSlug.any { freeSlotProduct ->
                            cartTotalItem.sku == freeSlotProduct.sku
                        }
                    }

                // A promotion with zero total slots, or with no loaded product whose slugs map to
                // its type, gets no title, placeholder or carousel.
                if (promotion.promotionType.totalSlot != 0 && promoProductWithSlug.isNotEmpty()) {
                    // The title model receives every loaded promotion product, not only the ones
                    // matched to this promotion.
                    productDetailTitlePromotion {
                        id("productDetailTitlePromotion_$index")
                        topsCatalogPromotion(promotion)
                        promotionProducts(data.promotionProducts)
                    }
                    // The placeholder section pairs the promotion type with its filled cart lines.
                    productDetailPromotionPlaceHolder {
                        id("productDetailPromotionPlaceHolder_$index")
                        topsPromotionDetailPlaceholderSection(
                            TopsPromotionDetailPlaceholderSection(
                                promotion.promotionType,
                                freeSlotsProduct
                            )
                        )
                    }

                    if (data.promotionProducts.isNotEmpty()) {
                        // The carousel ID joins the section key, the promotion index and the
                        // header title.
                        oneColumnHorizontalCarouselModelBuilder {
                            id(CAROUSEL_PROMOTION_PRODUCT, index.toString(), promotion.headerTitle)
                            // Carousel.Padding.dp takes left, top, right, bottom and item spacing,
                            // so this gives 30dp sides, 16dp top, 24dp bottom and no gap between
                            // cards.
                            padding(Carousel.Padding.dp(30, 16, 30, 24, 0))
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            // The carousel lists only promoProductWithSlug, the products matched
                            // to this promotion.
                            promoProductWithSlug.forEachIndexed { indexProduct, product ->
                                homeProductGrid {
                                    // The ID joins the section key with the product's id, SKU and
                                    // name, so the same product in the related carousels gets a
                                    // different ID.
                                    id(
                                        CAROUSEL_PROMOTION_PRODUCT,
                                        product.id.toString(),
                                        product.sku,
                                        product.name
                                    )
                                    index(indexProduct)
                                    product(product)
                                    contentGroup("ProductDetail")
                                    // The list name is "ProductDetail|" followed by the promotion
                                    // header, and it is read back from the model when tracking
                                    // visibility.
                                    itemListName("ProductDetail|${promotion.headerTitle}")
                                    productRelay(this@ProductDetailController.productRelay)
                                    addToCartRelay(this@ProductDetailController.addToCartRelay)
                                    clickAddToCartRelay(this@ProductDetailController.clickAddToCartRelay)
                                    FlagCroPlpProductCardSavingPriceEnable(
                                        this@ProductDetailController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable()
                                    )

                                    // Cart state comes from topsCurrentItemInfo on every build, so
                                    // quantities follow the latest view state.
                                    val itemsCart = data.topsCurrentItemInfo.items
                                    val latestSku = data.topsCurrentItemInfo.latestSku
                                    // A product found in the cart items or in latestSku gets the
                                    // current time on every build, while all other products keep
                                    // DEFAULT_TIMESTAMP, so only cards tied to the cart get a new
                                    // timestamp value each time models are rebuilt.
                                    val timestamp =
                                        if (itemsCart.any { it.sku == product.sku } || latestSku.any { it == product.sku }) {
                                            LocalTime.now()
                                        } else {
                                            DEFAULT_TIMESTAMP
                                        }
                                    // Quantity is taken from the first cart item with the same
                                    // SKU, or 0 when none matches.
                                    val qty = itemsCart.find { it.sku == product.sku }?.qty ?: 0

                                    timestamp(timestamp)
                                    qty(qty)

                                    userProfileProvider(this@ProductDetailController.userProfileProvider)

                                    sectionName(CAROUSEL_PROMOTION_PRODUCT)
                                    // Promotion cards always report under the fixed promotion
                                    // section key, with their position inside this carousel, and
                                    // the result is pushed to the tracking relay.
                                    onVisibilityStateChanged { model, _, visibilityState ->
                                        val products = model.product()
                                        this@ProductDetailController.trackingRelay.accept(
                                            model.dataTracking(
                                                CAROUSEL_PROMOTION_PRODUCT,
                                                visibilityState,
                                                indexProduct,
                                                products,
                                                model.itemListName,
                                                model.contentGroup
                                            )
                                        )
                                    }
                                }
                            }
                            // Sets the carousel background to white each time it is bound, so a
                            // recycled carousel view gets it again.
                            onBind { _, carousel, _ ->
                                carousel.setBackgroundColor(Color.WHITE)
                            }
                        }
                    }
                }
            }

            // A null recommendation list shows two full-width grid placeholders; an empty list
            // shows nothing, not even the divider.
            data.productRecommends?.let { relateProducts ->
                if (relateProducts.isNotEmpty()) {
                    epoxyDividerView {
                        id(CAROUSEL_RELATED_PRODUCT, "divider")
                        color(R.color.greyDivider)
                        dimenRes(R.dimen.default_divider_height)
                        startMarginRes(R.dimen.product_detail_divider_margin)
                        endMarginRes(R.dimen.product_detail_divider_margin)
                    }
                    // A group with no products is skipped entirely, so it gets neither a header
                    // nor a carousel, but the index keeps counting, so later carousel IDs still
                    // use their position in the full list.
                    relateProducts.forEachIndexed { index, relateProduct ->
                        if (relateProduct.products.isNotEmpty()) {
                            val title = relateProduct.title
                            // The header ID is built from the group title, so it differs for each
                            // title.
                            relatedProductHeader {
                                id(CAROUSEL_RELATED_PRODUCT, title, "header")
                                title(title)
                            }

                            oneColumnHorizontalCarouselModelBuilder {
                                // The carousel ID uses the group index and the group's own id, and
                                // the padding puts 30dp on each side, 6dp on top and nothing at
                                // the bottom or between cards.
                                id(CAROUSEL_RELATED_PRODUCT, index.toString(), relateProduct.id)
                                padding(Carousel.Padding.dp(30, 6, 30, 0, 0))
                                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                relateProduct.products.forEachIndexed { productIndex, product ->
                                    homeProductGrid {
                                        id(
                                            CAROUSEL_RELATED_PRODUCT,
                                            product.id.toString(),
                                            product.sku,
                                            product.name
                                        )
                                        // Unlike promotion cards, related cards get a list name
                                        // built from their group title, "ProductDetail|" followed
                                        // by the title.
                                        index(productIndex)
                                        sectionName(CAROUSEL_RELATED_PRODUCT)
                                        contentGroup("ProductDetail")
                                        itemListName("ProductDetail|$title")
                                        product(product)
                                        productRelay(this@ProductDetailController.productRelay)
                                        addToCartRelay(this@ProductDetailController.addToCartRelay)
                                        clickAddToCartRelay(this@ProductDetailController.clickAddToCartRelay)
                                        FlagCroPlpProductCardSavingPriceEnable(
                                            this@ProductDetailController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable()
                                        )

                                        // Timestamp and quantity follow the same rules as the
                                        // promotion cards: the current time for products in the
                                        // cart or latestSku, DEFAULT_TIMESTAMP otherwise, and a
                                        // quantity of 0 when no cart item matches.
                                        val itemsCart = data.topsCurrentItemInfo.items
                                        val latestSku = data.topsCurrentItemInfo.latestSku
                                        val timestamp =
                                            if (itemsCart.any { it.sku == product.sku } || latestSku.any { it == product.sku }) {
                                                LocalTime.now()
                                            } else {
                                                DEFAULT_TIMESTAMP
                                            }
                                        val qty =
                                            itemsCart.find { it.sku == product.sku }?.qty ?: 0

                                        timestamp(timestamp)
                                        qty(qty)
                                        userProfileProvider(this@ProductDetailController.userProfileProvider)

                                        // Related cards report under a section name made from the
                                        // group title passed through cutOffSpaceReplaceUnderScore
                                        // and lowercased, so each group is tracked apart from the
                                        // others and from the promotion section.
                                        onVisibilityStateChanged { model, _, visibilityState ->
                                            val sectionName = title
                                                .cutOffSpaceReplaceUnderScore
                                                .lowercase()
                                            val products = model.product()
                                            this@ProductDetailController.trackingRelay.accept(
                                                model.dataTracking(
                                                    sectionName,
                                                    visibilityState,
                                                    productIndex,
                                                    products,
                                                    model.itemListName,
                                                    model.contentGroup
                                                )
                                            )
                                        }
                                    }
                                }
                                // Gives the related carousel the same white background on every
                                // bind as the promotion carousels.
                                onBind { _, carousel, _ ->
                                    carousel.setBackgroundColor(Color.WHITE)
                                }
                            }
                        }
                    }
                }
            } ?: run {
                // The two placeholders need distinct IDs to both be added, and each spans the full
                // row.
                HomeProductGridPlaceHolderModel_()
                    .id("product_relate_1_layout_placeholder")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this)

                HomeProductGridPlaceHolderModel_()
                    .id("product_relate_2_layout_placeholder")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this)
            }
        }
    }
}
