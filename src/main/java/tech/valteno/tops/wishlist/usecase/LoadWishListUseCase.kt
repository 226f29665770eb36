/*
 * Builds the displayed wish list from the store provider's fresh list. The stored entries' SKUs
 * are looked up as catalog products, and each returned product is paired back with the id of its
 * stored entry.
 */
package tech.valteno.tops.wishlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.provider.store.WishListStoreProvider
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase

class LoadWishListUseCase @Inject constructor(
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val wishListStoreProvider: WishListStoreProvider
) {

    /**
     * The result follows the catalog lookup's products, not the stored list. A SKU the lookup
     * doesn't return gives no item, and the order is the lookup's order.
     */
    fun execute(): Single<List<TopsWishListItem>> =
        wishListStoreProvider.freshWishListSingle()
            .flatMap { wishListItems ->
                loadAndComputeTopsProductBySkuUseCase.execute(wishListItems.map { it.sku }, false).map { catalogProducts ->
                    catalogProducts.map {
                        // Each item takes the wishListID of the stored entry with its sku, or 0 when
                        // there is none.
                        TopsWishListItem(
                            wishListId = wishListItems.firstOrNull { item -> item.sku == it.sku }?.wishListID ?: 0,
                            topsCoreProduct = it
                        )
                    }
                }
            }
}
