/*
 * Turns one scan-result view state into Epoxy rows: a loading row while the state is null, an
 * empty row when no product was found, and otherwise a product row. Each product row receives four
 * PublishRelays, and the screen subscribes to user actions through the bind methods. The relays
 * are created lazily, once per controller, so every rebuild hands rows the same relays and earlier
 * subscriptions keep receiving events.
 */
package tech.valteno.tops.scan_barcode.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingViewModel_
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.productlist.relay.ProductRelay
import tech.valteno.tops.scan_barcode.controller.model.ScanProductEmptyModel_
import tech.valteno.tops.scan_barcode.controller.model.ScanProductItemModel_
import tech.valteno.tops.scan_barcode.model.ScanBarcodeItemViewState
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest

class ScanProductListController @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) : TypedEpoxyController<ScanBarcodeItemViewState>() {

    private val addToWishListRelay by lazy { PublishRelay.create<AddWishListRequest>() }

    private val removeFromWishListRelay by lazy { PublishRelay.create<RemoveWishListRequest>() }

    private val productDetailRelay by lazy { PublishRelay.create<ProductRelay>() }

    private val addToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }

    companion object {
        /**
         * Caps the rows built from the product list; with three products, only the first is shown,
         * at index 0.
         */
        private const val MAX_PRODUCT = 1
    }

    override fun buildModels(data: ScanBarcodeItemViewState?) {
        // A null state is treated as loading, and the return keeps empty or product rows from
        // being added beside the spinner.
        if (data == null) {
            EpoxyLoadingViewModel_()
                .id("PRODUCT_ITEM_LOADING")
                .addTo(this)
            return
        }
        // A null isFoundProductItem is not equal to false, so it falls through to the product
        // branch.
        if (data.isFoundProductItem == false) {
            ScanProductEmptyModel_()
                .id("emptyView")
                .addTo(this)
        } else {
            // An empty product list yields no rows at all; row ids come from the product's
            // hashCode.
            data.topsCoreProducts.take(MAX_PRODUCT).forEachIndexed { index, product ->
                ScanProductItemModel_()
                    .id(product.hashCode())
                    .index(index)
                    .sectionName(data.sectionName)
                    .topCoreProduct(product)
                    .addToWishListRelay(addToWishListRelay)
                    .removeFromWishListRelay(removeFromWishListRelay)
                    .addToCartRelay(addToCartRelay)
                    .productDetailRelay(productDetailRelay)
                    .isProductInWishList(data.isItemInWishList ?: false)
                    // Quantity already in the cart for this product's SKU
                    .quantity(data.topsCartCurrentInfo.items.firstOrNull { it.sku == product.sku }?.qty ?: 0)
                    .userProfileProvider(userProfileProvider)
                    .addTo(this)
            }
        }
    }

    /**
     * Exposes each relay as an Observable, so subscribers can receive events but cannot push them.
     */
    fun bindAddToCartRelay(): Observable<TopsUpdateCartItem> =
        addToCartRelay

    fun bindAddToWishListRelay(): Observable<AddWishListRequest> =
        addToWishListRelay

    fun bindProductDetailRelay(): Observable<ProductRelay> =
        productDetailRelay

    fun bindRemoveFromWishListRelay(): Observable<RemoveWishListRequest> =
        removeFromWishListRelay
}
