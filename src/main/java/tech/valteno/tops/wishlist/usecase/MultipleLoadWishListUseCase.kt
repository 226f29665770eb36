/*
 * Loads the signed-in customer's wish list as TopsWishListItem values, each pairing a computed
 * catalog product with its wish-list item id. It reads the customer's wish lists, fetches the
 * items of the first one, loads products for those SKUs, then joins products back to items by SKU.
 * Guests and empty lists get an empty list with no further lookups.
 */
package tech.valteno.tops.wishlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.WishListServiceProvider
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import javax.inject.Inject

/**
 * @param loadAndComputeTopsProductBySkuUseCase [LoadAndComputeTopsProductBySkuUseCase] untuk mengambil
 * product list berdasarkan sku dengan harga yang sudah di compute
 */
@Suppress("ConstructorConsistInjection")
class MultipleLoadWishListUseCase @Inject constructor(
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val wishListServiceProvider: WishListServiceProvider,
    private val userProfileProvider: UserProfileProvider,
) {
    /**
     * isGuestUser is read when execute is called, not when the returned Single is subscribed.
     */
    fun execute(): Single<List<TopsWishListItem>> =
        if (userProfileProvider.isGuestUser) {
            Single.just(emptyList())
        } else {
            wishListServiceProvider.wishListByCustomer()
                // fetch wishlist items by customer wishlist id
                // just fetch first id from the list
                .flatMap { wishList ->
                    return@flatMap if (wishList.items.isEmpty()) {
                        // With no entries there is no wish list id to query, so the product lookup
                        // is skipped.
                        Single.just(emptyList())
                    } else {
                        // Only the first entry's wishListId is used; any other entries are
                        // ignored.
                        wishListServiceProvider.wishListItem(0, 0, wishList.items.first().wishListId)
                            .flatMap { wishListResponse ->
                                // map to keep wishListItemId from the wish list page items
                                loadAndComputeTopsProductBySkuUseCase.execute(
                                    wishListResponse.items.map { it.sku },
                                    true,
                                ).map { catalogProducts ->
                                    catalogProducts.map {
                                        // If a SKU appears twice on the page, the first matching
                                        // item's id wins.
                                        val item =
                                            wishListResponse.items.firstOrNull { wli -> wli.sku == it.sku }
                                        // A product with no matching page item gets id 0.
                                        TopsWishListItem(item?.wishListItemId ?: 0, it)
                                    }
                                }.map {
                                    // Drops products whose id is not positive, e.g. ids [12, 0]
                                    // keep only the product with 12.
                                    it.filter { item -> item.wishListId > 0 }
                                }
                            }
                    }
                }
        }
}
