package tech.valteno.tops.base.provider.store

import arrow.core.extensions.list.applicative.map
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.store.rx3.freshSingle
import com.dropbox.store.rx3.ofMaybe
import com.dropbox.store.rx3.ofSingle
import com.dropbox.store.rx3.withScheduler
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.objectbox.WishListEntity
import tech.valteno.tops.base.database.objectbox.WishListEntity_
import tech.valteno.tops.base.database.objectbox.WishListItemsEntity
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.wishlist.usecase.MultipleLoadWishListUseCase

open class WishListStoreProvider @Inject constructor(
    internal val boxStore: BoxStore,
    private val multipleLoadWishListUseCase: MultipleLoadWishListUseCase,
    private val schedulersFacade: SchedulersFacade,
    private val userProfileProvider: UserProfileProvider
) {
    /**
     * Force a refresh of wish list
     */
    open fun freshWishListSingle(): Single<List<WishListItemsEntity>> {
        // Guest users share one cache key; signed-in users are keyed by customer id. The same
        // string is passed to the reader, writer and delete functions as their customerId.
        val wishListKey = if (userProfileProvider.isGuestUser) "Guest" else userProfileProvider.topsCustomer.id.toString()
        // freshSingle skips the cached value, runs the fetcher and hands the result to
        // saveWishList before emitting it.
        return wishList.freshSingle(wishListKey)
    }


    /**
     * Define the required store
     * @return Store that loads updates into wish list
     */
    open val wishList: Store<String, List<WishListItemsEntity>>
        get() = StoreBuilder.from(
            Fetcher.ofSingle { multipleLoadWishListUseCase.execute().map(WishListItemsMapper) },
            sourceOfTruth = SourceOfTruth.ofMaybe(
                reader = this@WishListStoreProvider::queryCachedWishList,
                writer = this@WishListStoreProvider::saveWishList,
                delete = this@WishListStoreProvider::deleteWishList,
                deleteAll = this@WishListStoreProvider::clearWishList
            )
        ).withScheduler(schedulersFacade.io).build()

    /**
     * Query Wish List from local database
     * @param customerId to get cached items for
     * @return [Maybe] that emits the cached wish list for customer
     * specified or an empty list if nothing is cached
     */
    private fun queryCachedWishList(customerId: String): Maybe<List<WishListItemsEntity>> =
        boxStore.boxFor(WishListEntity::class.java).query()
            .apply {
                // Keys are matched case-insensitively, so keys differing only in letter case read
                // the same rows.
                equal(
                    WishListEntity_.customerId,
                    customerId,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                link(WishListEntity_.wishListItem)
            }
            .build()
            .run(RxQuery::single)
            .flatMapMaybe(WishListEntitiesFetcher)

    /**
     * Save fetched wish list in local database
     * @param customerId whose Wish List should be saved
     * @param wishListItem List of wish list items to be persisted
     * @return A [Completable] that completes once the wish list is replaced
     */
    private fun saveWishList(
        customerId: String,
        wishListItem: List<WishListItemsEntity>,
    ): Completable {
        val entityBox = boxStore.boxFor(WishListEntity::class.java)

        return entityBox.query()
            .apply {
                // This must match the reader's filter, or a save would replace rows the reader
                // never returns.
                equal(
                    WishListEntity_.customerId,
                    customerId,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                link(WishListEntity_.wishListItem)
            }
            .build()
            .run(RxQuery::single)
            .flatMapCompletable(WishListItemsReplacer(this, customerId, wishListItem, entityBox))
    }

    /**
     * Delete wish list persisted in local database
     * @param customerId whose Wish List should be deleted
     * @return A [Completable] that completes once the wish list is removed
     */
    private fun deleteWishList(
        customerId: String,
    ): Completable {
        val entityBox = boxStore.boxFor(WishListEntity::class.java)

        // Unlike read and save, this query has no link, so it matches every entity for the
        // customer.
        return entityBox.query()
            .equal(
                WishListEntity_.customerId,
                customerId,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
            .build()
            .run(RxQuery::single)
            .flatMapCompletable(WishListEntitiesRemover(entityBox))
    }

    /**
     * Clear persisted wish list
     */
    private fun clearWishList() =
        Completable.fromCallable { boxStore.boxFor(WishListEntity::class.java).removeAll() }

    /**
     * Map Wish List items loaded by the use case
     * to [WishListItemsEntity]
     */
    private object WishListItemsMapper :
        Function<List<TopsWishListItem>, List<WishListItemsEntity>> {
        /**
         * Items map one to one in their original order; an empty list maps to an empty list.
         */
        override fun apply(wishListItems: List<TopsWishListItem>): List<WishListItemsEntity> =
            wishListItems.map(::toEntity)

        private fun toEntity(it: TopsWishListItem) = WishListItemsEntity.createFrom(it)
    }

    /**
     * Map WishListEntity to List of WishListItemsEntity
     */
    private object WishListEntitiesFetcher :
        Function<List<WishListEntity>, MaybeSource<out List<WishListItemsEntity>>> {
        override fun apply(result: List<WishListEntity>): MaybeSource<List<WishListItemsEntity>> =
            Maybe.create<List<WishListItemsEntity>> { emitter ->
                when {
                    // An empty query result still emits an empty list rather than completing
                    // empty, so the store sees a cached empty wish list for this key.
                    result.isEmpty() -> emitter.onSuccess(emptyList())
                    else -> result.map { wishListEntity ->
                        emitItem(emitter, wishListEntity)
                    }
                }
            }

        private fun emitItem(
            emitter: MaybeEmitter<List<WishListItemsEntity>>,
            wishListEntity: WishListEntity
        ) {
            // A Maybe emitter keeps only its first onSuccess, so when several entities match the
            // customer, only the first entity's items are emitted.
            emitter.onSuccess(wishListEntity.wishListItem)
        }
    }

    private class WishListItemsReplacer(
        private val provider: WishListStoreProvider,
        private val customerId: String,
        private val wishListItem: List<WishListItemsEntity>,
        private val entityBox: Box<WishListEntity>
    ) : Function<List<WishListEntity>, CompletableSource> {
        override fun apply(result: List<WishListEntity>): CompletableSource {
            // fromCallable defers the database work until subscription, so it runs on the store's
            // scheduler.
            return Completable.fromCallable { replaceWishList(provider, result, customerId, wishListItem, entityBox) }
        }

        private fun replaceWishList(
            provider: WishListStoreProvider,
            result: List<WishListEntity>,
            customerId: String,
            wishListItem: List<WishListItemsEntity>,
            entityBox: Box<WishListEntity>
        ): Long {
            val itemBox = provider.boxStore.boxFor(WishListItemsEntity::class.java)
            // Item rows of every matching entity are removed first, then the entities themselves,
            // so replaced items and entities do not remain in their boxes.
            result.map { entity -> removeOldItems(itemBox, entity) }
            entityBox.remove(result)
            // A new entity is built for the customer and filled with the fetched items.
            val entity = WishListEntity.createFrom(customerId)
            entity.wishListItem.addAll(wishListItem)
            // put also stores the items added to the relation. The returned id is dropped, because
            // the Completable only signals completion.
            return entityBox.put(entity)
        }

        private fun removeOldItems(itemBox: Box<WishListItemsEntity>, entity: WishListEntity) {
            itemBox.remove(entity.wishListItem)
        }
    }

    private class WishListEntitiesRemover(
        private val entityBox: Box<WishListEntity>
    ) : Function<List<WishListEntity>, CompletableSource> {
        override fun apply(result: List<WishListEntity>): CompletableSource {
            return Completable.fromCallable { removeEntities(entityBox, result) }
        }

        private fun removeEntities(
            entityBox: Box<WishListEntity>,
            result: List<WishListEntity>
        ) {
            entityBox.remove(result)
        }
    }
}
