/*
 * Answers whether a product is in the current customer's wish list as cached in ObjectBox. It
 * queries the customer's WishListEntity rows and scans their linked item rows, without calling the
 * remote service.
 */
package tech.valteno.tops.wishlist.usecase

import io.objectbox.BoxStore
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.database.objectbox.WishListEntity
import tech.valteno.tops.base.database.objectbox.WishListEntity_
import tech.valteno.tops.base.provider.UserProfileProvider

class CheckItemInWishListUseCase
@Inject
constructor(
    private val boxStore: BoxStore,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(productId: Int): Single<Boolean> =
        RxQuery.single(
            boxStore.boxFor(WishListEntity::class.java).query {
                // The customer id is matched as a string, ignoring case. It is built the same way
                // saveWishlist's caller builds it, from the Int id, so both sides compare equal.
                equal(
                    WishListEntity_.customerId,
                    "${userProfileProvider.topsCustomer.id}",
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                link(WishListEntity_.wishListItem)
            }
        ).map { wishListEntity ->
            wishListEntity.any {
                // True when any item row of any matching entity has this productId. With no cached
                // entity for the customer, the list is empty and the result is false.
                it.wishListItem.any { wishListItemsEntity ->
                    wishListItemsEntity.productId == productId
                }
            }
        }
}
