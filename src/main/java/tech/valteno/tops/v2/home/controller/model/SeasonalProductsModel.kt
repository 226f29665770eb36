/*
 * Renders a home-page section as a horizontal carousel of seasonal products with Epoxy, including
 * an optional leading banner and an optional trailing view-all card. Each bind styles the root
 * layout, attaches the shared visibility tracker to the inner carousel, and rebuilds the
 * carousel's child models through withModels. The relays and settings held as attributes are
 * handed to each child model. Cart taps, wishlist taps, product taps, view-all taps and impression
 * tracking therefore leave the section through those relays rather than through this class.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxrelay3.PublishRelay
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
import tech.valteno.tops.v2.home.model.ProductsCarousel

/**
 * The Epoxy processor generates the concrete SeasonalProductsModel_ subclass from the annotated
 * attributes, which is why this class is abstract.
 */
@EpoxyModelClass
abstract class SeasonalProductsModel : EpoxyViewBindingModelWithHolder<InSeasonOneColumnHorizontalCarouselBinding>() {

    @EpoxyAttribute
    lateinit var data: ProductsCarousel

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var productsCarousel: ProductsCarousel

    @EpoxyAttribute
    lateinit var trackingProductRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var addToWishListRelay: PublishRelay<AddToWishListRelay>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    /**
     * As an Epoxy attribute it takes part in model equality, so passing a new time makes the outer
     * model differ and be rebound.
     */
    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    @EpoxyAttribute
    lateinit var productRelay: PublishRelay<HomeProductRelay>

    @EpoxyAttribute
    lateinit var sectionName: String

    /**
     * JvmField exposes this as a plain field the generated subclass can set. Lateinit properties
     * already get that, but a defaulted Boolean would otherwise have a private backing field.
     */
    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = true

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    /**
     * Runs with the view binding as receiver, so layoutContentRoot and oneColumnHorizontalCarousel
     * are views from the inflated layout.
     */
    override fun InSeasonOneColumnHorizontalCarouselBinding.bind(
        context: Context
    ) {
        layoutContentRoot.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.hp_seasonal_products_carousel_bg_color
            )
        )
        // Only the bottom gets padding, which separates this section from the next one on the
        // page.
        layoutContentRoot.setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.margin_32dp)
        )

        // Read into a local before apply, so the same tracker instance is both detached from and
        // attached to the carousel.
        val epoxyVisibilityTracker = epoxyVisibilityTracker
        oneColumnHorizontalCarousel.apply {
            // Attaching the tracker to this carousel is what makes each product's
            // onVisibilityStateChanged callback fire. Detached first so rebinding adds no duplicate listeners.
            epoxyVisibilityTracker.detach(this)
            epoxyVisibilityTracker.attach(this)

            // Carousel.Padding takes left, top, right, bottom and the spacing between items. The
            // right edge gets twice spaces_home_product, and the items are spaced by margin_8dp.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                )
            )

            withModels {
                // The banner is added only when there is a non-blank image, and it takes id 0
                // ahead of the products.
                if (data.pImage.isNotBlank()) {
                    add(
                        BannerCarouselModel_()
                            .id(0L)
                            .also {
                                it.imageUrl(data.pImage)
                                it.imageBaseUrl(imageBaseUrl)
                            }
                    )
                }

                // Product ids start at 2, so index 0 gets id 2 and never collides with the
                // banner's id 0. The position passed on stays the plain index.
                data.products.takeItems(data.deepLink).forEachIndexed { index, pDetails ->
                    add(
                        ProductDetailsModel_()
                            .id(index + 2)
                            .also {
                                it.position(index)
                                it.isGuestUser(isGuestUser)
                                it.productDetails(pDetails)
                                it.sectionName(sectionName)
                                it.homeHeaderType(HomeHeaderType.SUPER_MARKET_MADNESS)
                                it.productRelay(productRelay)
                                it.addToCartRelay(addToCartRelay)
                                it.addToWishListRelay(addToWishListRelay)
                                it.promotionLabel(data.promotionLabel)
                                it.productLabelOverlay(data.productLabelOverlay)
                                // Shows the quantity of the first cart line with the same sku,
                                // falling back to 0. For example, a cart holding this sku with qty
                                // 3 shows 3, and a sku absent from the cart shows 0.
                                it.qty(
                                    topsCartCurrentInfo.items.find { item -> item.sku == pDetails.sku }?.qty
                                        ?: 0
                                )
                                it.timestamp(LocalTime.now())
                                // This callback fires only because the tracker was attached above.
                                // Each visibility change pushes one tracking map built from this
                                // card's index and product, with the section name as both name and
                                // item list name.
                                it.onVisibilityStateChanged { model, _, visibilityState ->
                                    trackingProductRelay.accept(
                                        model.dataTracking(
                                            name = sectionName,
                                            visibilityState = visibilityState,
                                            index = index,
                                            product = pDetails,
                                            itemListName = sectionName
                                        )
                                    )
                                }
                                it.imageBaseUrl(imageBaseUrl)
                                it.countryFlagUrlConfig(countryFlagUrlConfig)
                            }
                    )
                }

                // The view-all card always comes last and uses a string id, so it stays distinct
                // from the numeric ids.
                if (data.shouldShowViewAll) {
                    add(
                        ViewAllCarouselModel_()
                            .id("view_all_carousel")
                            .also {
                                it.homeHeaderType(HomeHeaderType.SUPER_MARKET_MADNESS)
                                it.deeplink(data.deepLink)
                                it.viewAllRelay(viewAllRelay)
                            }
                    )
                }
            }
        }
    }

    /**
     * Returning true lets Epoxy keep the carousel's view state, such as its scroll position, when
     * the row is recycled and bound again.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    /**
     * The inflated layout supplies the views used by the binding.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.in_season_one_column_horizontal_carousel
    }
}
