/*
 * Serves pickup info for a list of store codes by pairing a network fetch with an ObjectBox cache
 * through a Store4 store. Each public call builds a new Store from `createStore`. It wires
 * `fetchStores` as the fetcher and the query, replace and remove helpers as the source of truth.
 * Fetched results are flattened into entities keyed by store code. They are then written by
 * deleting any rows for the requested codes and putting the new rows. Reads and writes match codes
 * case-insensitively and are scheduled on the facade's io scheduler.
 */
package tech.valteno.tops.base.provider.store

import arrow.core.extensions.list.monad.flatten
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.store.rx3.freshSingle
import com.dropbox.store.rx3.getSingle
import com.dropbox.store.rx3.ofMaybe
import com.dropbox.store.rx3.ofSingle
import com.dropbox.store.rx3.withScheduler
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.StorePickupInfo
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity
import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity_
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.section.pickup_store.usecase.MultipleLoadPickupStoreUseCase

class StorePickupInfoStoreProvider(
    private val boxStore: BoxStore,
    private val multipleLoadPickupStoreUseCase: MultipleLoadPickupStoreUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade
) {
    /**
     * Forces a network fetch for the given codes, bypassing cached data, and writes the result
     * through `replaceStores`. An empty list falls back to the selected and secondary store codes,
     * so `freshStoreSingle()` asks for exactly those two.
     */
    fun freshStoreSingle(
        keys: List<String> = emptyList()
    ): Single<List<StorePickupInfoEntity>> =
        createStore()
            .freshSingle(if (keys.isEmpty()) listOf(storeConfigProvider.selectedStoreCode, storeConfigProvider.secondaryStoreCode) else keys)

    /**
     * Uses the same key fallback as `freshStoreSingle`. Cached rows from `queryStores` are
     * returned when present, and the fetcher runs only when the reader yields no value.
     */
    fun getStoreSingle(
        keys: List<String> = emptyList()
    ): Single<List<StorePickupInfoEntity>> =
        createStore()
            .getSingle(if (keys.isEmpty()) listOf(storeConfigProvider.selectedStoreCode, storeConfigProvider.secondaryStoreCode) else keys)

    /**
     * The use case returns one pair per store code, and `PairsToEntities` turns those pairs into a
     * single flat entity list.
     */
    private fun fetchStores(siteCodeList: List<String>): Single<List<StorePickupInfoEntity>> =
        multipleLoadPickupStoreUseCase
            .execute(siteCodeList)
            .map(PairsToEntities)

    /**
     * Tags every pickup info with its store code before conversion. For example, [("S1", [a, b]),
     * ("S2", [c])] becomes entities built from (S1, a), (S1, b) and (S2, c), in that order.
     */
    private object PairsToEntities : Function<List<Pair<String, List<StorePickupInfo>>>, List<StorePickupInfoEntity>> {
        override fun apply(source: List<Pair<String, List<StorePickupInfo>>>): List<StorePickupInfoEntity> =
            source.map { (storeCode, storePickupInfos) ->
                storePickupInfos.map { storeCode to it }
                    .map(StorePickupInfoEntity.Companion::createFrom)
            }.flatten()
    }

    private fun clearAll(): Completable =
        Completable.fromCallable(::removeAllEntities)

    private fun removeAllEntities() {
        boxStore.boxFor<StorePickupInfoEntity>()
            .removeAll()
    }

    /**
     * The reader side of the source of truth: it looks up every cached row whose store code
     * matches any of the keys.
     */
    private fun queryStores(keys: List<String>): Maybe<List<StorePickupInfoEntity>> {
        val query = boxStore.boxFor<StorePickupInfoEntity>()
            .query {
                // Chains one case-insensitive equality per key with `or()` between neighbours and
                // none after the last. For keys ["A", "B"] this gives storeCode = A OR storeCode =
                // B.
                keys.forEachIndexed { i, e ->
                    equal(StorePickupInfoEntity_.storeCode, e, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    if (i < keys.lastIndex) {
                        or()
                    }
                }
            }

        // `RxQuery.single` emits the query result once. `doFinally` closes the native query
        // whether the stream succeeds, fails or is disposed.
        return RxQuery
            .single(query)
            .flatMapMaybe(NonEmptyMaybe)
            .doFinally { query.close() }
    }

    /**
     * An empty result completes with no value, so the Store sees no cached data and goes to the
     * fetcher.
     */
    private object NonEmptyMaybe : Function<List<StorePickupInfoEntity>, MaybeSource<out List<StorePickupInfoEntity>>> {
        override fun apply(result: List<StorePickupInfoEntity>): MaybeSource<out List<StorePickupInfoEntity>> = Maybe.create { emitter ->
            if (result.isEmpty()) {
                emitter.onComplete()
            }
            emitter.onSuccess(result)
        }
    }

    /**
     * The writer runs the same OR query over the keys and hands the matching rows to
     * `ReplaceEntities`. Old rows for those codes are dropped before the fresh ones are stored.
     */
    private fun replaceStores(
        keys: List<String>,
        storePickupInfos: List<StorePickupInfoEntity>
    ): Completable {
        val box = boxStore.boxFor<StorePickupInfoEntity>()
        val query = box.query { keys.forEachIndexed { i, e ->
            equal(StorePickupInfoEntity_.storeCode, e, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            if (i < keys.lastIndex) {
                or()
            }
        } }

        return RxQuery.single(query)
            .flatMapCompletable(ReplaceEntities(box, storePickupInfos))
            .doFinally { query.close() }
    }

    private class ReplaceEntities(
        private val box: Box<StorePickupInfoEntity>,
        private val storePickupInfos: List<StorePickupInfoEntity>
    ) : Function<List<StorePickupInfoEntity>, CompletableSource> {
        override fun apply(result: List<StorePickupInfoEntity>): CompletableSource = Completable.fromCallable { replaceEntities(box, result, storePickupInfos) }

        private fun replaceEntities(
            storePickupInfoEntity: Box<StorePickupInfoEntity>,
            result: List<StorePickupInfoEntity>,
            storePickupInfos: List<StorePickupInfoEntity>
        ) {
            // Removal runs before `put` so rows no longer returned by the fetch for these codes do
            // not linger beside the new ones.
            storePickupInfoEntity.remove(result)
            storePickupInfoEntity.put(storePickupInfos)
        }
    }

    /**
     * The delete hook uses the same key query as the reader and writer, and removes only the rows
     * that match.
     */
    private fun removeStores(keys: List<String>): Completable {
        val box = boxStore.boxFor<StorePickupInfoEntity>()
        val query = boxStore.boxFor<StorePickupInfoEntity>().query { keys.forEachIndexed { i, e ->
            equal(StorePickupInfoEntity_.storeCode, e, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            if (i < keys.lastIndex) {
                or()
            }
        } }

        return RxQuery.single(query)
            .flatMapCompletable(RemoveEntities(box))
            .doFinally { query.close() }
    }

    private class RemoveEntities(
        private val box: Box<StorePickupInfoEntity>
    ) : Function<List<StorePickupInfoEntity>, CompletableSource> {
        /**
         * `fromCallable` defers the box removal until the Completable is subscribed.
         */
        override fun apply(result: List<StorePickupInfoEntity>): CompletableSource = Completable.fromCallable { removeEntities(box, result) }

        private fun removeEntities(
            storePickupInfoEntity: Box<StorePickupInfoEntity>,
            result: List<StorePickupInfoEntity>
        ) {
            storePickupInfoEntity.remove(result)
        }
    }

    /**
     * The fetcher and all four source-of-truth hooks share the key type `List<String>`. Keys
     * passed to `getSingle` or `freshSingle` therefore reach the fetch, query, replace and remove
     * steps unchanged.
     */
    private fun createStore(): Store<List<String>, List<StorePickupInfoEntity>> =
        StoreBuilder.from(
            fetcher = Fetcher.ofSingle { siteCodeList: List<String> ->
                fetchStores(siteCodeList)
            },
            sourceOfTruth = SourceOfTruth.ofMaybe(
                reader = ::queryStores,
                writer = ::replaceStores,
                delete = ::removeStores,
                deleteAll = ::clearAll
            )
        ).withScheduler(schedulersFacade.io)
        .build()
}
