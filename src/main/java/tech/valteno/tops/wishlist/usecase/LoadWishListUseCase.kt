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
     * Reads the freshly stored list and loads its products by sku, giving one item per loaded
     * product in the order they are returned.
     */
    fun execute(): Single<List<TopsWishListItem>> =
        wishListStoreProvider.freshWishListSingle()
            .flatMap { wishListItems ->
                loadAndComputeTopsProductBySkuUseCase.execute(wishListItems.map { it.sku }, false).map { catalogProducts ->
                    catalogProducts.map {
                        // Every item takes the wishListID of the first stored entry, or 0 when the
                        // stored list is empty.
                        TopsWishListItem(
                            wishListId = wishListItems.firstOrNull()?.wishListID ?: 0,
                            topsCoreProduct = it
                        )
                    }
                }
            }
}
