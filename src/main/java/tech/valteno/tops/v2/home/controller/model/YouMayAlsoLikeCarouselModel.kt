/*
 * Builds a horizontal carousel of product cards for the you-may-also-like home section, nesting
 * Epoxy models inside one outer row. On each bind it rebuilds the inner models from the products
 * kept by takeItems. Each card gets its cart quantity, the shared relays and tracking callbacks. A
 * view-all card is appended when the carousel asks for it. Add-to-cart, wishlist, product taps and
 * view-all clicks go out on relays owned by the parent. Visibility events feed impression data
 * into trackingProductRelay, keyed by section.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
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
abstract class YouMayAlsoLikeCarouselModel :
    EpoxyViewBindingModelWithHolder<ListItemLayoutProductsBinding>() {

    @EpoxyAttribute
    lateinit var productsCarousel: ProductsCarousel

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var addToWishListRelay: PublishRelay<AddToWishListRelay>

    @EpoxyAttribute
    lateinit var productRelay: PublishRelay<HomeProductRelay>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var trackingProductRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    /**
     * Defaults to true, so the cards render in the guest state unless the caller sets it.
     */
    @JvmField
    @EpoxyAttribute
    public var isGuestUser: Boolean = true

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    override fun ListItemLayoutProductsBinding.bind(context: Context) {
        productHorizontalCarousel.apply {
            // The Padding values are left, top, right, bottom and the spacing between items. The
            // right padding is twice spaces_home_product, so if that dimension were 8px the right
            // padding would be 16px.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product)
                        .times(2),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                )
            )
            // withModels rebuilds the whole inner list on every bind, so the product cards reflect
            // the current cart info each time.
            withModels {
                // takeItems gets the carousel's deep link as well as its products and decides
                // which products are kept before indexing.
                productsCarousel.products.takeItems(productsCarousel.deepLink).forEachIndexed { index, item ->
                    productDetails {
                        // Ids come from the list index, so Epoxy matches cards by position rather
                        // than by product.
                        id(index)
                        position(index)
                        productDetails(item)
                        isGuestUser(this@YouMayAlsoLikeCarouselModel.isGuestUser)
                        sectionName(this@YouMayAlsoLikeCarouselModel.sectionName)
                        homeHeaderType(HomeHeaderType.YOU_MAY_ALSO_LIKE)
                        productRelay(this@YouMayAlsoLikeCarouselModel.productRelay)
                        addToCartRelay(this@YouMayAlsoLikeCarouselModel.addToCartRelay)
                        addToWishListRelay(this@YouMayAlsoLikeCarouselModel.addToWishListRelay)
                        promotionLabel(productsCarousel.promotionLabel)
                        productLabelOverlay(productsCarousel.productLabelOverlay)
                        // Uses the quantity of the first cart item whose sku matches, or 0 when
                        // the product is not in the cart.
                        qty(topsCartCurrentInfo.items.find { cartItem ->
                            cartItem.sku == item.sku
                        }?.qty ?: 0)
                        // Takes the current time at each model build rather than this model's
                        // timestamp attribute.
                        timestamp(LocalTime.now())
                        // Only the visibility state numbered 5 sends a tracking event; every other
                        // state is ignored.
                        onVisibilityStateChanged { model, _, visibilityState ->
                            if (visibilityState == 5) {
                                // The callback's model is force-unwrapped, so a null model here
                                // would throw. sectionName fills two arguments of dataTracking.
                                trackingProductRelay.accept(
                                    model!!.dataTracking(
                                        this@YouMayAlsoLikeCarouselModel.sectionName,
                                        visibilityState,
                                        index,
                                        item,
                                        this@YouMayAlsoLikeCarouselModel.sectionName
                                    )
                                )
                            }
                        }
                        imageBaseUrl(this@YouMayAlsoLikeCarouselModel.imageBaseUrl)
                        countryFlagUrlConfig(this@YouMayAlsoLikeCarouselModel.countryFlagUrlConfig)
                    }
                }

                // The view-all card is added after all the products, so it always sits at the end
                // of the carousel.
                if (productsCarousel.shouldShowViewAll) {
                    viewAllCarousel {
                        // A fixed string id keeps it from clashing with the integer index ids of
                        // the product cards.
                        id("view_all_carousel")
                        homeHeaderType(HomeHeaderType.YOU_MAY_ALSO_LIKE)
                        deeplink(productsCarousel.deepLink)
                        viewAllRelay(this@YouMayAlsoLikeCarouselModel.viewAllRelay)
                    }
                }
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_layout_products
    }

    /**
     * Lets Epoxy save and restore the inner carousel's view state, such as its scroll position,
     * when the row is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }
}
