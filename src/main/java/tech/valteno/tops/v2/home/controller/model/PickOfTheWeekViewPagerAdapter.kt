/*
 * Shows up to five products from a product-carousel content block as pages of a ViewPager2, one
 * PickOfTheWeekFragment per page. The product list is trimmed once, when the adapter is built, and
 * the page count follows it. Each fragment is created with the product at its position, that
 * product's quantity in the cart as of creation time, and callbacks. The callbacks forward product
 * and add-to-cart clicks to the relays supplied by the caller.
 */
package tech.valteno.tops.v2.home.controller.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.HomePickOfTheWeekRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel
import tech.valteno.tops.v2.home.model.ProductDetails

class PickOfTheWeekViewPagerAdapter(
    fm: FragmentActivity,
    private val contentFragment: ContentFragmentProductCarousel?,
    private val productRelay: Relay<HomePickOfTheWeekRelay>,
    private val viewAllRelay: Relay<ViewAllRelay>,
    private val addToCartRelay: Relay<AddToCartRelay>,
    private val topsCartCurrentInfo: TopsCartCurrentInfo,
    private val viewAllDeepLink: String,
    private val imageBaseUrl: String,
    private val countryFlagUrlConfig: CountryFlagUrlConfig,
    private val productTrackingRelay: PublishRelay<Map<String, List<HomeProductRelay>>>,
    private val pickOfTheWeekTitle: String?,
    private val isGuestUser: Boolean
) : FragmentStateAdapter(fm) {
    /**
     * Upper bound on pages: with 8 products only the first 5 become pages.
     */
    private val maxItems = 5

    /**
     * Fixed at construction, so later changes to contentFragment do not change the pages. A null
     * content block or null product list gives an empty list and zero pages.
     */
    private var products: List<ProductDetails> = contentFragment?.products?.take(maxItems) ?: emptyList()

    private fun onProductRelay(homeDataRelay: HomePickOfTheWeekRelay) {
        productRelay.accept(homeDataRelay)
    }
    private fun onAddToCart(addToCartRelay: AddToCartRelay) {
        // The qualifier is needed because the parameter has the same name as the property and
        // would otherwise shadow it.
        this@PickOfTheWeekViewPagerAdapter.addToCartRelay.accept(addToCartRelay)
    }

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position yields a null product instead of throwing.
        val productDetail = products.getOrNull(position)
        // The cart is read only when the fragment is created. A SKU not found in the cart gives a
        // quantity of 0.
        val qty = topsCartCurrentInfo.items.find {
            it.sku == productDetail?.sku
        }?.qty ?: 0

        return PickOfTheWeekFragment.newInstance(
            onProductClicked = {
                onProductRelay(it)
            },
            onAddToCartClicked = {
                onAddToCart(it)
            },
            productDetail = productDetail,
            productQty = qty,
            imageBaseUrl = imageBaseUrl,
            countryFlagUrlConfig = countryFlagUrlConfig,
            productTrackingRelay = productTrackingRelay,
            pickOfTheWeekTitle = pickOfTheWeekTitle, position = position,
            isGuestUser = isGuestUser
        )
    }

    override fun getItemCount() = products.size
}
