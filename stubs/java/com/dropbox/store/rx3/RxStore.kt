// Stand-in for Store4's store-rx3 module (no registry serves it): the RxJava 3 builders and readers over Store4, bridged with kotlinx-coroutines-rx3.
package com.dropbox.store.rx3

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.rx3.rxSingle

fun <Key : Any, Output : Any> Fetcher.Companion.ofSingle(singleFactory: (Key) -> Single<Output>): Fetcher<Key, Output> =
    of { key: Key -> singleFactory(key).await() }

fun <Key : Any, Input : Any, Output : Any> SourceOfTruth.Companion.ofMaybe(
    reader: (Key) -> Maybe<Output>,
    writer: (Key, Input) -> Completable,
    delete: ((Key) -> Completable)? = null,
    deleteAll: (() -> Completable)? = null
): SourceOfTruth<Key, Input, Output> = of(
    nonFlowReader = { key: Key -> reader(key).awaitSingleOrNull() },
    writer = { key: Key, input: Input -> writer(key, input).await() },
    delete = delete?.let { remove -> suspendDelete { key: Key -> remove(key).await() } },
    deleteAll = deleteAll?.let { removeAll -> suspendDeleteAll { removeAll().await() } }
)

fun <Key : Any, Output : Any> StoreBuilder<Key, Output>.withScheduler(scheduler: Scheduler): StoreBuilder<Key, Output> =
    scope(CoroutineScope(SupervisorJob() + scheduler.asCoroutineDispatcher()))

fun <Key : Any, Output : Any> Store<Key, Output>.getSingle(key: Key): Single<Output> = rxSingle { get(key) }

fun <Key : Any, Output : Any> Store<Key, Output>.freshSingle(key: Key): Single<Output> = rxSingle { fresh(key) }

private fun <Key> suspendDelete(block: suspend (Key) -> Unit): suspend (Key) -> Unit = block

private fun suspendDeleteAll(block: suspend () -> Unit): suspend () -> Unit = block
