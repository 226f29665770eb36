/*
 * Draws a horizontal carousel of best-selling products inside an Epoxy list. Each bind rebuilds
 * the inner carousel: products go through takeItems, and each one becomes a ProductDetailsModel_.
 * Each product model gets the outer model's relays, so taps, add-to-cart, wishlist and impression
 * tracking reach the same subscribers as the rest of the screen. A product's quantity comes from
 * the current cart by matching SKU. A view-all tile is added at the end when the carousel allows
 * it.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay3.PublishRelay

import kotlin.jvm.JvmField

import org.threeten.bp.LocalTime

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.extension.shouldShowViewAll
import tech.valteno.tops.base.extension.takeItems
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.databinding.ListItemLayoutProductsBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.ProductsCarousel

@EpoxyModelClass
abstract class BestSellersCarouselModel : EpoxyViewBindingModelWithHolder<ListItemLayoutProductsBinding>() {

    @EpoxyAttribute
    lateinit var productsCarousel: ProductsCarousel

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var productRelay: PublishRelay<HomeProductRelay>

    @EpoxyAttribute
    lateinit var trackingProductRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var addToWishListRelay: PublishRelay<AddToWishListRelay>

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    /**
     * As an Epoxy attribute, a new timestamp makes Epoxy see the model as changed and bind it
     * again, even though bind never reads it.
     */
    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    /**
     * Exposed as a plain field so Epoxy's generated subclass can set it directly.
     */
    @JvmField
    @EpoxyAttribute
    var isGuestUser = true

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_layout_products
    }

    override fun ListItemLayoutProductsBinding.bind(context: Context) {
        productHorizontalCarousel.apply {
            // Padding in pixels: 16dp on the left, none at top or bottom, twice
            // spaces_home_product on the right, and 8dp between items.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                )
            )

            // The inner models are rebuilt from productsCarousel every time the outer model binds.
            withModels {

                // The list index serves as both id and position. Ids therefore follow slot order,
                // not product identity, so after a reorder Epoxy treats each slot as the same item
                // with new data.
                productsCarousel.products
                    .takeItems(productsCarousel.deepLink)
                    .forEachIndexed { index, productDetails ->
                        ProductDetailsModel_()
                            .id(index)
                            .position(index)
                            .productDetails(productDetails)
                            .isGuestUser(this@BestSellersCarouselModel.isGuestUser)
                            .sectionName(this@BestSellersCarouselModel.sectionName)
                            .homeHeaderType(HomeHeaderType.BEST_SELLERS)
                            .productRelay(this@BestSellersCarouselModel.productRelay)
                            .addToCartRelay(this@BestSellersCarouselModel.addToCartRelay)
                            .addToWishListRelay(this@BestSellersCarouselModel.addToWishListRelay)
                            .productLabelOverlay(this@BestSellersCarouselModel.productsCarousel.productLabelOverlay)
                            .promotionLabel(this@BestSellersCarouselModel.productsCarousel.promotionLabel)
                            .qty(topsCartCurrentInfo.items.find { it.sku == productDetails.sku }?.qty ?: 0)
                            .timestamp(LocalTime.now())
                            .apply {
                                // The event carries the section name, the visibility state, the
                                // index and the product. model is force-unwrapped, so the callback
                                // expects Epoxy to pass a non-null model.
                                onVisibilityStateChanged { model, _, visibilityState ->
                                    // Track the product once it leaves its partial impression
                                    if (visibilityState == VisibilityState.PARTIAL_IMPRESSION_INVISIBLE) {
                                        // Events go out as the map built by dataTracking, on the
                                        // relay shared by every carousel in the section.
                                        this@BestSellersCarouselModel.trackingProductRelay.accept(
                                            model!!.dataTracking(
                                                this@BestSellersCarouselModel.sectionName,
                                                visibilityState,
                                                index,
                                                productDetails,
                                                this@BestSellersCarouselModel.sectionName
                                            )
                                        )
                                    }
                                }
                            }
                            .imageBaseUrl(this@BestSellersCarouselModel.imageBaseUrl)
                            .countryFlagUrlConfig(this@BestSellersCarouselModel.countryFlagUrlConfig)
                            .addTo(this)
                    }

                // The tile uses a fixed string id, separate from the numeric product ids. It
                // reuses the carousel's deepLink, so a tap opens the same target that takeItems
                // received.
                if (productsCarousel.shouldShowViewAll) {
                    ViewAllCarouselModel_()
                        .id("view_all_carousel")
                        .homeHeaderType(HomeHeaderType.BEST_SELLERS)
                        .deeplink(productsCarousel.deepLink)
                        .viewAllRelay(this@BestSellersCarouselModel.viewAllRelay)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Returning true makes Epoxy save and restore this view's state, such as the inner carousel's
     * scroll position, when it is recycled and bound again.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }
}
