/*
 * Backs the wish list screens by running the wish list use cases on the io scheduler and
 * publishing their results to LiveData on the ui scheduler, with each subscription added to the
 * inherited disposables. Two list paths run side by side: a paged list built from
 * WishListDataSourceFactory, and a full list from loadWishList that is merged with cart info into
 * one view state. Adding or removing an item updates the in-wish-list flag and then reloads the
 * full list. Removing also refreshes the paged source.
 */
package tech.valteno.tops.wishlist

import arrow.core.orNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.usecase.AddWishListAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.RemoveWishListAnalyticsEventUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.wishlist.datasource.WishListDataSourceFactory
import tech.valteno.tops.wishlist.model.WishListViewState
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import tech.valteno.tops.wishlist.relay.WishListRelay
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase
import tech.valteno.tops.wishlist.usecase.CheckItemInWishListUseCase
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase

import timber.log.Timber

class WishListViewModel @Inject constructor(
    private val loadWishListUseCase: LoadWishListUseCase,
    private val addItemWishListUseCase: AddItemWishListUseCase,
    private val checkItemInWishListUseCase: CheckItemInWishListUseCase,
    private val removeWishListProductUseCase: RemoveWishListProductUseCase,
    private val wishListDataSourceFactory: WishListDataSourceFactory,
    private val analyticsProvider: AnalyticsProvider,
    private val addWishListAnalyticsEventUseCase: AddWishListAnalyticsEventUseCase,
    private val removeWishListAnalyticsEventUseCase: RemoveWishListAnalyticsEventUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val logTag = WishListViewModel::class.java.simpleName
    }

    /**
     * Stays empty until fetchMyWisList attaches a paged source. Its null value is also what lets
     * that method build the first pipeline.
     */
    val mWishListItemsLiveData by lazy { MediatorLiveData<PagedList<TopsWishListItem>>() }

    /**
     * These flags come straight from the factory. Lazy means they are first read when the UI
     * observes them.
     */
    val errorStateLiveData: LiveData<Boolean>
            by lazy { wishListDataSourceFactory.isError() }
    val emptyStateLiveData: LiveData<Boolean>
            by lazy { wishListDataSourceFactory.isEmpty() }
    val isDisableProductLiveData: LiveData<Boolean>
            by lazy { wishListDataSourceFactory.isDisableProduct() }

    /**
     * Kept private so callers only get it through bindDetailConsumableLiveData. Only detail writes
     * to it.
     */
    private val detailConsumableLiveData: MutableConsumableLiveData<WishListRelay>
            by lazy { MutableConsumableLiveData<WishListRelay>() }

    /**
     * Holds Left when the load fails. Otherwise it holds Right with the items ordered by
     * wishListId, highest first.
     */
    val wishListLiveData
            : MutableLiveData<Either<Throwable, List<TopsWishListItem>>>
            by lazy { MutableLiveData<Either<Throwable, List<TopsWishListItem>>>() }

    val cartCurrentInfoLiveData: MutableLiveData<TopsCartCurrentInfo>
            by lazy { MutableLiveData<TopsCartCurrentInfo>() }

    val wishListDetailConsumableLiveData
            : MutableConsumableLiveData<TopsCoreProduct>
            by lazy { MutableConsumableLiveData<TopsCoreProduct>() }

    val isItemInWishLiveData
            : MutableLiveData<Boolean>
            by lazy { MutableLiveData<Boolean>() }

    // Merges the wish list and the cart info into a single view state
    val wishListViewStateLiveData:
            MediatorLiveData<Either<Throwable, WishListViewState>>
            by lazy {
                val mediator =
                    MediatorLiveData<Either<Throwable, WishListViewState>>()

                // Any cart info already in a Right state is kept by copying that state. An
                // incoming Left stays Left, because map leaves it unchanged. For example, a
                // previous Right(state with cart X) plus a new Right(list L) gives Right(state(L,
                // X)). A null or Left previous value starts a new state that holds only the list.
                mediator.addSource(wishListLiveData) {
                    mediator.value = it.map { list ->
                        mediator.value?.orNull()?.copy(wishListItem = list)
                            ?: WishListViewState(wishListItem = list)
                    }
                }

                // While the mediator holds Left, map keeps it Left and the cart info is dropped.
                // When it is still null, a Right state with only the cart info is created.
                mediator.addSource(cartCurrentInfoLiveData) { cartInfo ->
                    mediator.value = mediator.value?.map {
                        it.copy(cartCurrentInfo = cartInfo)
                    } ?: WishListViewState(cartCurrentInfo = cartInfo).right()
                }

                mediator
            }

    fun addWishListItem(addWishListRequest: AddWishListRequest) {
        // Failures are logged and clear the in-wish-list flag. doOnComplete comes after observeOn,
        // so the analytics calls run on the ui scheduler with a fixed quantity of 1. They finish
        // before the subscriber sets the flag to true and reloads the full list.
        disposables += addItemWishListUseCase.execute(addWishListRequest)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnComplete {
                analyticsProvider.log(
                    AnalyticEvent.AddToWishList(
                        addWishListRequest.sku,
                        addWishListRequest.name,
                        addWishListRequest.price,
                        1
                    )
                )

                addWishListAnalyticsEventUseCase.execute(addWishListRequest)
            }
            .subscribeBy(
                onError = { isItemInWishLiveData.value = false }
            ) {
                isItemInWishLiveData.value = true
                loadWishList()
            }
    }

    fun bindDetailConsumableLiveData():
            MutableConsumableLiveData<WishListRelay> = detailConsumableLiveData

    /**
     * A failure is reported as not in the wish list rather than as an error.
     */
    fun checkItemInWishList(productId: Int) {
        disposables += checkItemInWishListUseCase.execute(productId)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    isItemInWishLiveData.value = false
                }, onSuccess = {
                    isItemInWishLiveData.value = it
                }
            )
    }

    fun detail(wishListRelay: WishListRelay) {
        detailConsumableLiveData.value = wishListRelay
    }

    fun fetchMyWisList() {
        // A new paged pipeline is built only when none has delivered a list yet, or when the
        // current one reports empty. Otherwise the existing paged list is kept.
        if (mWishListItemsLiveData.value == null || emptyStateLiveData.value == true) {
            wishListDataSourceFactory.disposables = disposables

            // Pages hold 30 items, and placeholders are enabled for rows that are not loaded yet.
            val config = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(30).build()

            val data = LivePagedListBuilder(wishListDataSourceFactory, config)
                .build()

            mWishListItemsLiveData.addSource(data) {
                mWishListItemsLiveData.value = it
            }
        }
    }

    fun loadWishList() {
        disposables += loadWishListUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { wishListLiveData.value = it.left() }) {
                // sortedBy sorts ascending and asReversed flips the order. For example, ids 3, 1,
                // 2 become 1, 2, 3 and then 3, 2, 1.
                wishListLiveData.value = it
                    .sortedBy { item -> item.wishListId }
                    .asReversed()
                    .right()
            }
    }

    fun openDetailWishList(topsCoreProduct: TopsCoreProduct) {
        wishListDetailConsumableLiveData.value = topsCoreProduct
    }

    fun processRemoveWishList(removeWishListRequest: RemoveWishListRequest) {
        // The item is removed locally by sku and published at once, before the server call. If the
        // current value is null or Left, nothing is filtered and removeWishListProduct is not
        // called.
        wishListLiveData.value?.orNull()?.filter { wishListItem ->
            wishListItem.topsCoreProduct.sku != removeWishListRequest.sku
        }?.also {
            wishListLiveData.value = it.right()

            removeWishListProduct(removeWishListRequest)
        }
    }

    fun refresh() {
        wishListDataSourceFactory.refresh()
    }

    /**
     * doOnComplete sits before observeOn, so the remove analytics event does not run on the ui
     * scheduler. A failure sets the flag back to true. A success clears it, reloads the full list
     * and refreshes the paged source.
     */
    fun removeWishListProduct(removeWishListRequest: RemoveWishListRequest) {
        disposables += removeWishListProductUseCase.execute(removeWishListRequest)
            .doOnError { Timber.e(it) }
            .doOnComplete {
                removeWishListAnalyticsEventUseCase.execute(removeWishListRequest)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                isItemInWishLiveData.value = true
            }) {
                isItemInWishLiveData.value = false

                loadWishList()
                refresh()
            }
    }

    /**
     * This feeds the cart source of wishListViewStateLiveData.
     */
    fun updateCartCurrentInfo(topsCartCurrentInfo: TopsCartCurrentInfo) {
        cartCurrentInfoLiveData.value = topsCartCurrentInfo
    }
}
