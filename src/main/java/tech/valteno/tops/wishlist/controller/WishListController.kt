/*
 * Builds the wish list grid with Epoxy from paged TopsWishListItem data, on the main looper.
 * Setting isDisable, isEmpty, isError or cartCurrentInfo requests a rebuild;
 * isDiscountedPriceHighlight does not, and the next build reads it. Each build may put a
 * disabled-product warning first, then at most one error, empty or loading row, then the paged
 * product models. Every product model shares the same three relays, and callers reach those relays
 * through the bind methods to receive events from all rows.
 */
package tech.valteno.tops.wishlist.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.epoxy.view.EpoxyEmptyViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyErrorViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingViewModel_
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.wishlist.controller.model.WishListDisableProductWarningModel_
import tech.valteno.tops.wishlist.controller.model.WishListProductGridModel_

class WishListController @Inject constructor(
    val userProfileProvider: UserProfileProvider
) : PagedListEpoxyController<TopsWishListItem>(Handler(Looper.getMainLooper())) {

    var isDisable = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isDiscountedPriceHighlight = false
    var isEmpty = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isError = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Each relay is created on first use and then kept, so every product model and every bind
     * caller get the same instance.
     */
    private val productRelay by lazy { PublishRelay.create<TopsCoreProduct>() }
    private val addToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }
    private val favoriteRelay by lazy { PublishRelay.create<TopsCoreProduct>() }
    /**
     * Cart state used to show each product's quantity; replacing it rebuilds so the quantities
     * refresh.
     */
    var cartCurrentInfo = TopsCartCurrentInfo()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isDisable) {
            WishListDisableProductWarningModel_().apply {
                id("WISHLIST_DISABLE_PRODUCT_WARNING")
                // force single column
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            }.addIf(isDisable, this)
        }

        when {
            // Only the first true branch runs: error wins over empty. The loading row shows only
            // when there are no paged models and neither flag is set.
            isError -> EpoxyErrorViewModel_().apply {
                id("error")
                // force single column
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            }.addIf(isError, this)
            isEmpty -> EpoxyEmptyViewModel_().apply {
                id("empty")
                // force single column
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            }.addIf(isEmpty, this)
            models.isEmpty() -> EpoxyLoadingViewModel_().apply {
                id("loading")
                // force single column
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            }.addIf(isError.not() && isEmpty.not(), this)
        }
        super.addModels(models)
    }

    fun bindAddToCartRelay(): PublishRelay<TopsUpdateCartItem> {
        return addToCartRelay
    }

    fun bindFavoriteRelay(): PublishRelay<TopsCoreProduct> {
        return favoriteRelay
    }

    fun bindProductRelay(): PublishRelay<TopsCoreProduct> {
        return productRelay
    }

    /**
     * A null item is a page slot that has not loaded yet; it becomes a full-width loading row
     * instead of a product card.
     */
    override fun buildItemModel(currentPosition: Int, item: TopsWishListItem?): EpoxyModel<*> {
        // The quantity comes from the cart entry whose sku matches the product, or 0 if there is
        // none. For example, a cart holding sku A at qty 3 shows 3 on product A's card and 0 on
        // the others.
        return item?.let {
            WishListProductGridModel_()
                .id(currentPosition)
                .wishListItem(item)
                .qty(
                    cartCurrentInfo.items.find { it.sku == item.topsCoreProduct.sku }?.qty ?: 0
                )
                .addToCartRelay(addToCartRelay)
                .productRelay(productRelay)
                .favoriteRelay(favoriteRelay)
                .userProfileProvider(userProfileProvider)
                .highlightDiscountedPrice(isDiscountedPriceHighlight)
        } ?: EpoxyLoadingViewModel_()
            .id("EPOXY_LOADING")
            .spanSizeOverride { spanCount, _, _ -> spanCount }
    }
}
