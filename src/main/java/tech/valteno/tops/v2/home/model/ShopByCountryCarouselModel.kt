/*
 * Renders a home section as two stacked carousels: a row of country filter items and, below it, a
 * row of products with an optional view-all entry. Binding reads all of its data from
 * shopByCountryCarousel and changes nothing while that is null. Child models receive this model's
 * relays, so filter, product, cart, wish-list and view-all events go out through those relays.
 * Product impressions are pushed to trackingProductRelay directly from this model. The selected
 * country name decides which filter item is marked selected and which link the view-all item
 * opens.
 */
package tech.valteno.tops.v2.home.model

import android.content.Context
import android.net.Uri
import android.view.animation.AnimationUtils
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxrelay3.PublishRelay
import kotlin.jvm.JvmField
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.extension.takeItems
import tech.valteno.tops.base.extension.toColor
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.base.model.constant.DeepLinkType
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.databinding.ListItemShopByCountryCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.model.CountryOriginOfProductCarouselModel_
import tech.valteno.tops.v2.home.controller.model.ProductDetailsModel_
import tech.valteno.tops.v2.home.controller.model.ViewAllCarouselModel_
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay
import tech.valteno.tops.v2.home.controller.relay.ShopByCountryFilterRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay

/**
 * Epoxy generates a concrete subclass from this abstract class. Every lateinit attribute must be
 * set before bind runs, or reading it throws.
 */
@EpoxyModelClass
abstract class ShopByCountryCarouselModel : EpoxyViewBindingModelWithHolder<ListItemShopByCountryCarouselBinding>() {

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    /**
     * Source of every displayed item. While it is null, bind leaves both carousels untouched.
     */
    @EpoxyAttribute
    var shopByCountryCarousel: ShopByCountryProductsCarousel? = null

    @EpoxyAttribute
    lateinit var productRelay: PublishRelay<HomeProductRelay>

    /**
     * Receives one map for each product that reaches visibility state 5. dataTracking builds the
     * map from the section name, the index and the product.
     */
    @EpoxyAttribute
    lateinit var trackingProductRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var addToWishListRelay: PublishRelay<AddToWishListRelay>

    @EpoxyAttribute
    lateinit var promoCodeRelay: PublishRelay<HomePromoCodeRelay>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var filterRelay: PublishRelay<ShopByCountryFilterRelay>

    /**
     * Passed unchanged to every product model.
     */
    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    /**
     * Defaults to true and is copied into each product model.
     */
    @EpoxyAttribute
    @JvmField
    var isGuestUser = true

    /**
     * Handed to each product model, and used as both the name and the item list name of impression
     * events. Empty unless set.
     */
    @EpoxyAttribute
    var sectionName = ""

    /**
     * Lets Epoxy save and restore the bound view's state, such as carousel scroll positions, when
     * the view is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun getDefaultLayout(): Int = R.layout.list_item_shop_by_country_carousel

    // Every item takes the full span.
    private fun spanSizeByPosition(totalSpanSize: Int, position: Int, itemCount: Int): Int = totalSpanSize

    /**
     * Same rule as spanSizeByPosition: each product and view-all item fills the full span.
     */
    private fun spanSizeByIndex(totalSpanSize: Int, position: Int, itemCount: Int): Int = totalSpanSize

    override fun ListItemShopByCountryCarouselBinding.bind(context: Context) {
        // Loaded on each bind but applied only to the product carousel, so products animate in
        // while the country row does not.
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)

        shopByCountryCarousel?.let { carousel ->
            countryCarousel.apply {
                spanSizeOverride { totalSpanSize, position, itemCount ->
                    spanSizeByPosition(totalSpanSize, position, itemCount)
                }
                // Carousel.Padding takes left, top, right, bottom and item spacing in pixels. Here
                // there is no top padding, double product spacing on the right and bottom, and 8dp
                // between country items.
                setPadding(
                    Carousel.Padding(
                        context.resources.getDimensionPixelSize(R.dimen.padding_large),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product).times(
                            2
                        ),
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product).times(
                            2
                        ),
                        context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                    )
                )
                // Rebuilt on every bind: the fixed all item comes first, then the countries in the
                // order sortByCountries returns.
                withModels {
                    // An empty bgColor leaves the carousel's current background as it is.
                    if (carousel.bgColor.isNotEmpty())
                        setBackgroundColor(
                            carousel.bgColor.toColor(carousel.bgColor)
                        )
                    CountryOriginOfProductCarouselModel_().apply {
                        id("country_origin_carousel_index-all")
                        carouselId(carousel.id)
                        countryOriginOfProduct(CountryOriginOfProduct("all"))
                        // Selected only when selectedCountryName is exactly the lowercase string
                        // all. That same value makes the view-all link fall back to
                        // carousel.deepLink.
                        selectedItem("all" == carousel.selectedCountryName)
                        filterRelay(this@ShopByCountryCarouselModel.filterRelay)
                        countryFlagUrlConfig(this@ShopByCountryCarouselModel.countryFlagUrlConfig)
                    }.also(::add)
                    // sortCountryFilters is read from the field rather than from carousel. A null
                    // field gives false, so the list keeps its order.
                    val countryOriginOfProducts = sortByCountries(
                        carousel.countryOriginsOfProduct,
                        shouldSortByCountries = shopByCountryCarousel?.sortCountryFilters ?: false
                    )
                    countryOriginOfProducts.forEach { countryOriginOfProduct ->
                        CountryOriginOfProductCarouselModel_().apply {
                            // Ids are keyed by country name so Epoxy can match items across
                            // rebuilds.
                            id("country_origin_carousel_index-${countryOriginOfProduct.countryName}")
                            carouselId(carousel.id)
                            countryOriginOfProduct(countryOriginOfProduct)
                            // Marked selected when its name equals selectedCountryName. If that
                            // name matches no country and is not all, no item is selected.
                            selectedItem(countryOriginOfProduct.countryName == carousel.selectedCountryName)
                            filterRelay(this@ShopByCountryCarouselModel.filterRelay)
                            countryFlagUrlConfig(this@ShopByCountryCarouselModel.countryFlagUrlConfig)
                        }.also(::add)
                    }
                }
            }

            // Attaching lets Epoxy report visibility changes of the product models, and those
            // changes drive the impression tracking below.
            epoxyVisibilityTracker.attach(productCarousel)
            productCarousel.apply {
                setLayoutAnimation(controller)
                // Makes the fall-down animation play on the next layout, which happens on every
                // bind.
                scheduleLayoutAnimation()

                spanSizeOverride { totalSpanSize, position, itemCount ->
                    spanSizeByIndex(totalSpanSize, position, itemCount)
                }

                // Puts product spacing on top, double spacing on the right, nothing at the bottom,
                // and 12dp between products.
                setPadding(
                    Carousel.Padding(
                        context.resources.getDimensionPixelSize(R.dimen.padding_large),
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                        context.resources.getDimensionPixelSize(R.dimen.spaces_home_product).times(
                            2
                        ),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.margin_12dp)
                    )
                )

                withModels {
                    if (carousel.bgColor.isNotEmpty())
                        setBackgroundColor(
                            carousel.bgColor.toColor(carousel.bgColor)
                        )
                    // takeItems also receives the deep link. Which products it keeps, and how
                    // many, is decided there.
                    carousel.products.takeItems(carousel.deepLink)
                        .forEachIndexed { index, details ->
                            ProductDetailsModel_().apply {
                                // Ids join title and index. For example, title Milk at index 2
                                // gives Milk2, so equal titles in different slots still get
                                // distinct ids.
                                id("${details.title}${index}")
                                position(index)
                                homeHeaderType(HomeHeaderType.SHOP_BY_COUNTRY)
                                isGuestUser(this@ShopByCountryCarouselModel.isGuestUser)
                                productDetails(details)
                                sectionName(this@ShopByCountryCarouselModel.sectionName)
                                productRelay(this@ShopByCountryCarouselModel.productRelay)
                                addToCartRelay(this@ShopByCountryCarouselModel.addToCartRelay)
                                addToWishListRelay(this@ShopByCountryCarouselModel.addToWishListRelay)
                                promotionLabel(carousel.promotionLabel)
                                productLabelOverlay(carousel.productLabelOverlay)
                                // Quantity comes from the cart item with the same sku. A product
                                // that is not in the cart shows 0.
                                val cartItem = this@ShopByCountryCarouselModel.topsCartCurrentInfo.items.find { it.sku == details.sku }
                                qty(cartItem?.qty ?: 0)
                                timestamp(LocalTime.now())
                                // Only visibility state 5 emits a tracking event, and every other
                                // state is ignored. index is the product's position in the list
                                // that takeItems returned.
                                onVisibilityStateChanged { model_, _, visibilityState ->
                                    if (visibilityState == 5) {
                                        this@ShopByCountryCarouselModel.trackingProductRelay.accept(
                                            model_.dataTracking(
                                                name = this@ShopByCountryCarouselModel.sectionName,
                                                visibilityState = visibilityState,
                                                index = index,
                                                product = details,
                                                itemListName = this@ShopByCountryCarouselModel.sectionName
                                            )
                                        )
                                    }
                                }
                                imageBaseUrl(this@ShopByCountryCarouselModel.imageBaseUrl)
                                countryFlagUrlConfig(this@ShopByCountryCarouselModel.countryFlagUrlConfig)
                            }.also(::add)
                        }

                    // The country name goes into the query URL-encoded. "Japan" gives
                    // "?country_of_product=Japan".
                    val query = "?country_of_product=${Uri.encode(carousel.selectedCountryName)}"
                    // The value all keeps the server-supplied deep link. Any other country builds
                    // a product-list link from the deep_link_url string, the PRODUCT_LIST slug and
                    // the query, for example base + slug + ?country_of_product=Japan.
                    val viewAllDeeplink = if (carousel.selectedCountryName == "all") {
                        carousel.deepLink
                    } else {
                        context.getString(R.string.deep_link_url) + DeepLinkType.PRODUCT_LIST.slug + query
                    }

                    // hideViewAll is compared as a string, so only the exact value false shows the
                    // item. A blank deepLink hides the item even when a country is selected and
                    // viewAllDeeplink is not blank.
                    if (carousel.deepLink.isNotBlank() && carousel.hideViewAll == "false") {
                        ViewAllCarouselModel_().apply {
                            id("view_all_carousel")
                            homeHeaderType(HomeHeaderType.SHOP_BY_COUNTRY)
                            deeplink(viewAllDeeplink)
                            viewAllRelay(this@ShopByCountryCarouselModel.viewAllRelay)
                        }.also(::add)
                    }
                }
            }
        }
    }

    // Keeps the given order unless sorting by country name is requested.
    internal fun sortByCountries(
        countryOriginsOfProduct: List<CountryOriginOfProduct>,
        shouldSortByCountries: Boolean
    ): List<CountryOriginOfProduct> = countryOriginsOfProduct.sortedBy { if (shouldSortByCountries) it.countryName else null }
}
