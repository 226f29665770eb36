/*
 * Turns raw cart items into TopsCartItem values enriched with catalog data. Each SKU is cut at its
 * first hyphen and the items are mapped through CartItemMapper. If the list is non-empty,
 * LoadCartCatalogProductInfoUseCase supplies a map keyed by SKU, which fills in parent category,
 * tracking category, core product and price.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.cart.model.TopsCartItem
import tech.valteno.tops.productlist.model.TopsCoreProduct

class ComputeCartItemUseCase @Inject constructor(
    private val loadCartCatalogProductInfoUseCase: LoadCartCatalogProductInfoUseCase
) {

    fun execute(cartItems: List<CartItem>): Single<List<TopsCartItem>> {
        return Single.just(cartItems.map {
            // For example, "ABC-12" becomes "ABC". A SKU with no hyphen is kept whole, because
            // substringBefore returns the full string when the delimiter is missing.
            it.copy(sku = it.sku.substringBefore("-"))
        })
            .map(CartItemMapper)
            .flatMap { cartItemList ->
                when {
                    cartItemList.isNotEmpty() -> {
                        // The lookup receives the original, uncut items, while results are read by
                        // the sku of each mapped item.
                        loadCartCatalogProductInfoUseCase.execute(cartItems)
                            .map {
                                // A SKU missing from the map gets defaults: an empty category
                                // entity, an empty tracking category, TopsCoreProduct.empty() and
                                // a price of 0.0.
                                cartItemList.map { item ->
                                    item.copy(
                                        parentCategory = it[item.sku]?.category
                                            ?: TopsCategorySiteEntity(),
                                        category = it[item.sku]?.trackingCategory ?: "",
                                        coreProduct = it[item.sku]?.coreProduct
                                            ?: TopsCoreProduct.empty(),
                                        price = it[item.sku]?.coreProduct?.price ?: 0.0
                                    )
                                }
                            }
                    }
                    else -> {
                        Single.just(cartItemList)
                    }
                }
            }
    }

    private object CartItemMapper : Function<List<CartItem>, List<TopsCartItem>> {
        override fun apply(cartItems: List<CartItem>): List<TopsCartItem> {
            return cartItems.map { cartItem -> TopsCartItem.createFrom(cartItem) }
        }

    }

}
