/*
 * Loads one page of the signed-in customer's wish list from the remote service, adds catalog
 * product data to each item, and caches the page in ObjectBox before emitting it. execute runs a
 * fixed chain: guest check, fetch of the customer's wish lists, fetch of one item page, product
 * lookup by SKU, then saveWishlist. Because toSingleDefault waits for the Completable, the page is
 * emitted only after the cache write finishes. The rows saveWishlist writes are the ones
 * CheckItemInWishListUseCase reads by customer id.
 */
package tech.valteno.tops.wishlist.usecase

import arrow.core.extensions.list.applicative.map
import io.objectbox.BoxStore
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.SearchCriteria
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.tops.base.database.objectbox.WishListEntity
import tech.valteno.tops.base.database.objectbox.WishListEntity_
import tech.valteno.tops.base.database.objectbox.WishListItemsEntity
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.model.TopsWishListPage
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.WishListServiceProvider
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase

class LoadWishListItemsUseCase
@Inject
constructor(
    private val boxStore: BoxStore,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val wishListServiceProvider: WishListServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(pageSize: Int, page: Int): Single<TopsWishListPage> {
        // Guests get a page with default values, and nothing is fetched or cached.
        if (userProfileProvider.isGuestUser) {
            return Single.just(TopsWishListPage())
        }
        return wishListServiceProvider.wishListByCustomer().flatMap { wishList ->
            if (wishList.items.isEmpty()) {
                // The customer has no wish list: the result has totalCount 0 and currentPage 1,
                // and the cached rows are left untouched.
                Single.just(TopsWishListPage(0, searchCriteria = SearchCriteria(currentPage = 1)))
            } else {
                // Only the first wish list's id is used; pageSize and page are passed through
                // unchanged.
                wishListServiceProvider.wishListItem(pageSize, page, wishListId = wishList.items.first().wishListId).flatMap { wishListResponse ->
                    loadAndComputeTopsProductBySkuUseCase
                        .execute(wishListResponse.items.map(WishListItem::sku), true)
                        .map { catalogProducts ->
                            TopsWishListPage(
                                totalCount = wishListResponse.totalCount,
                                items = wishListResponse.items.map {
                                    // A response item whose sku has no matching catalog product
                                    // gets TopsCoreProduct.empty() instead of being dropped. The
                                    // page therefore keeps the response's item order and count.
                                    TopsWishListItem(
                                        // id of this response item
                                        wishListId = it.wishListItemId,
                                        topsCoreProduct = catalogProducts.firstOrNull { product -> it.sku == product.sku } ?: TopsCoreProduct.empty()
                                    )
                                },
                                searchCriteria = wishListResponse.searchCriteria,
                                isDisableProduct = wishListResponse.isDisableItem
                            )
                        }
                        .flatMap {
                            // A caching error fails the whole Single. On success, the page built
                            // above is emitted unchanged.
                            saveWishlist(userProfileProvider.topsCustomer.id.toString(), it.items, page).toSingleDefault(it)
                        }
                }
            }
        }
    }

    // The first page replaces the customer's cached items: item rows linked to every matching
    // entity are removed. A later page keeps those of the pages before it. Then a new entity
    // holding the given items is put.
    fun saveWishlist(customerId: String, topsWishListItem: List<TopsWishListItem>, page: Int): Completable {
        val wishListEntity = boxStore.boxFor(WishListEntity::class.java)
        val wishlistItems = topsWishListItem.map { WishListItemsEntity.createFrom(it) }

        // Selects every cached entity for this customer, using the same case-insensitive match as
        // the read side.
        val query = wishListEntity.query {
            equal(
                WishListEntity_.customerId,
                customerId,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
            link(WishListEntity_.wishListItem)
        }
        // The query result is read once. The deletes and the put run inside fromCallable, so
        // nothing is written until the returned Completable is subscribed.
        return RxQuery.single(query)
            .flatMapCompletable { result ->
                Completable.fromCallable {
                    val wishListItemsEntity = boxStore.boxFor(WishListItemsEntity::class.java)
                    // map is used only for its side effect. For each matching entity, its linked
                    // item rows are deleted, but the entities themselves stay. For example, page 1
                    // with two old entities clears both sets of items, while page 2 skips this
                    // step so page 1's items remain.
                    if (page == 1) result.map {
                        wishListItemsEntity.remove(it.wishListItem)
                    }
                    // The entity from createFrom gets this page's items attached and is put with
                    // them. Each call therefore stores the given page under the customer id.
                    val entity = WishListEntity.createFrom(customerId).also {
                        it.wishListItem.addAll(wishlistItems)
                    }
                    wishListEntity.put(entity)
                }
            }
    }
}
