/*
 * Renders one home-page section as a horizontal carousel that has its own nested Epoxy models. On
 * bind, the model styles the section root and re-registers the carousel with the shared visibility
 * tracker. It then sets the carousel padding and, through withModels, calls buildModels to fill
 * the carousel. The carousel holds an optional cover banner, the product cards, and an optional
 * view-all tile, each built from data. Each product card reports its visibility changes through
 * onProductVisibilityChanged, which turns them into tracking maps on trackingProductRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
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
import tech.valteno.tops.databinding.InSeasonOneColumnHorizontalCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductsCarousel

@EpoxyModelClass
abstract class ProductCarouselWithCoverImageModel : EpoxyViewBindingModelWithHolder<InSeasonOneColumnHorizontalCarouselBinding>() {

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    @EpoxyAttribute
    lateinit var data: ProductsCarousel

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    /**
     * Defaults to true, so the cards are built in guest mode unless the caller sets this to false.
     */
    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = true

    @EpoxyAttribute
    lateinit var productsCarousel: ProductsCarousel

    @EpoxyAttribute
    lateinit var productRelay: PublishRelay<HomeProductRelay>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var addToWishListRelay: PublishRelay<AddToWishListRelay>

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var trackingProductRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    /**
     * Like the other attributes, this takes part in Epoxy's model diffing, so a new value makes
     * the section count as changed and rebind.
     */
    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    /**
     * Adds models in display order: banner, then products, then view-all. Their IDs never collide:
     * the banner uses 0, products use index + 2 (three products get 2, 3 and 4), and the view-all
     * tile uses a string ID.
     */
    private fun buildModels(controller: EpoxyController) {
        // The banner is added only when the cover image path has non-whitespace content.
        if (data.pImage.isNotBlank()) {
            controller.add(
                BannerCarouselModel_()
                    .id(0L)
                    .imageUrl(data.pImage)
                    .imageBaseUrl(imageBaseUrl)
                    .deeplink(data.deepLink)
                    .viewAllRelay(viewAllRelay)
            )
        }

        // The cards come from the list returned by takeItems, and position is the index within
        // that list. Quantity is looked up by SKU in the cart snapshot, or 0 if the SKU is absent.
        // Each card is stamped with the current time at every build, so rebuilt cards differ from
        // the previous ones and are rebound.
        data.products.takeItems(data.deepLink)
            .forEachIndexed { index, productDetails ->
                controller.add(
                    ProductDetailsModel_()
                        .id(index + 2)
                        .position(index)
                        .isGuestUser(isGuestUser)
                        .productDetails(productDetails)
                        .sectionName(sectionName)
                        .homeHeaderType(HomeHeaderType.SUPER_MARKET_MADNESS)
                        .productRelay(productRelay)
                        .addToCartRelay(addToCartRelay)
                        .addToWishListRelay(addToWishListRelay)
                        .promotionLabel(data.promotionLabel)
                        .productLabelOverlay(data.productLabelOverlay)
                        .qty(topsCartCurrentInfo.items.find { it.sku == productDetails.sku }?.qty ?: 0)
                        .timestamp(LocalTime.now())
                        .onVisibilityStateChanged { model, _, percentOfViewed ->
                            onProductVisibilityChanged(index, productDetails, model, percentOfViewed)
                        }
                        .imageBaseUrl(imageBaseUrl)
                        .countryFlagUrlConfig(countryFlagUrlConfig)
                )
            }

        // The view-all tile is added only when shouldShowViewAll is true for this data.
        if (data.shouldShowViewAll) {
            controller.add(
                ViewAllCarouselModel_()
                    .id("view_all_carousel")
                    .homeHeaderType(HomeHeaderType.SUPER_MARKET_MADNESS)
                    .deeplink(data.deepLink)
                    .viewAllRelay(viewAllRelay)
            )
        }
    }

    /**
     * Called on every visibility-state change of a card. It emits a map built by dataTracking,
     * with sectionName as both the name and the item list name and the visible percentage as the
     * state.
     */
    private fun onProductVisibilityChanged(
        index: Int,
        productDetails: ProductDetails,
        model: ProductDetailsModel_,
        percentOfViewed: Int
    ) {
        trackingProductRelay.accept(
            model.dataTracking(
                name = sectionName,
                visibilityState = percentOfViewed,
                index = index,
                product = productDetails,
                itemListName = sectionName
            )
        )
    }

    override fun InSeasonOneColumnHorizontalCarouselBinding.bind(context: Context) {
        // The seasonal background colour and the 32dp bottom padding are set on every bind.
        layoutContentRoot.setBackgroundColor(
            ContextCompat.getColor(context, R.color.hp_seasonal_products_carousel_bg_color)
        )

        layoutContentRoot.setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.margin_32dp)
        )

        // Re-attached on every bind so products in this carousel report visibility.
        epoxyVisibilityTracker.detach(oneColumnHorizontalCarousel)
        // Calling detach before attach keeps repeated binds from registering the same carousel
        // twice.
        epoxyVisibilityTracker.attach(oneColumnHorizontalCarousel)

        // The arguments are left, top, right, bottom and item spacing, in pixels: 16dp on the
        // left, twice spaces_home_product on the right, and 8dp between items.
        oneColumnHorizontalCarousel.setPadding(
            Carousel.Padding(
                context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                0,
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                0,
                context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
            )
        )

        // Sets the carousel's model builder to buildModels, so the nested models are rebuilt from
        // the current attributes on each bind.
        oneColumnHorizontalCarousel.withModels {
            buildModels(this)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.in_season_one_column_horizontal_carousel

    /**
     * Asks Epoxy to save and restore this view's state across recycling, such as how far the
     * carousel has been scrolled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }
}
