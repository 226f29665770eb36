/*
 * Removes one product, identified by SKU, from the customer's wish list on the server, then clears
 * the local ObjectBox wish-list cache and the product's Firebase App Indexing entry. execute finds
 * the first wish list and collects every item with the requested SKU. It deletes each item through
 * the service, and after each delete it removes all locally stored entities for the current
 * customer. The index entry is removed only after every delete and cache clear completes without
 * error.
 */
package tech.valteno.tops.wishlist.usecase

import android.content.Context
import com.google.firebase.appindexing.FirebaseAppIndex
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Completable
import tech.valteno.tops.R
import tech.valteno.tops.base.database.objectbox.WishListEntity
import tech.valteno.tops.base.database.objectbox.WishListEntity_
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.WishListServiceProvider
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import javax.inject.Inject

class RemoveWishListProductUseCase @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val boxStore: BoxStore,
    private val wishListServiceProvider: WishListServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val firebaseAppIndex: FirebaseAppIndex,
) {
    private fun removeFromAppIndex(removeWishListRequest: RemoveWishListRequest) {
        // The URL removed is the deep_link_url string resource followed by detail?sku= and the
        // SKU.
        firebaseAppIndex.remove(context.getString(R.string.deep_link_url) + "detail?sku=" + removeWishListRequest.sku)
    }

    /**
     * Deletes every cached entity whose customerId equals the current customer's id as a string,
     * compared case-insensitively, not only the removed product's entity.
     */
    private fun removeCustomerWishListEntities(): Completable {
        val wishListEntityBox = boxStore.boxFor(WishListEntity::class.java)
        val query = wishListEntityBox.query()
            .equal(
                WishListEntity_.customerId,
                userProfileProvider.topsCustomer.id.toString(),
                QueryBuilder.StringOrder.CASE_INSENSITIVE,
            )
            .build()
        // RxQuery.single runs the query once and emits the whole result list, which one box call
        // then removes.
        return RxQuery.single(query)
            .flatMapCompletable {
                Completable.fromCallable { wishListEntityBox.remove(it) }
            }
    }

    /**
     * With no wish lists, first() throws and the Completable errors before any delete; when no
     * item has the SKU, nothing is deleted but the index entry is still removed.
     */
    fun execute(removeWishListRequest: RemoveWishListRequest): Completable {
        return wishListServiceProvider.wishListByCustomer()
            .map { it.items.first().wishListId }
            .flatMap { wishListId ->
                wishListServiceProvider.wishListItem(0, 0, wishListId)
                    .map { page -> page.items.filter { it.sku == removeWishListRequest.sku } }
            }.flattenAsObservable { items -> items.map { it.wishListItemId } }
            .flatMapCompletable { wishListItemId ->
                wishListServiceProvider.deleteWishListItem(wishListItemId)
                    .andThen(removeCustomerWishListEntities())
            }
            .andThen(Completable.fromAction { removeFromAppIndex(removeWishListRequest) })
    }
}
