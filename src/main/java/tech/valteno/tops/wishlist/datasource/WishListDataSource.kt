/*
 * Feeds a wish list into positional paging by calling the load-items use case and handing each
 * page's items to the paging callbacks. The initial load fetches page 1 at the requested size and
 * fixes the regular page size. Later range loads turn their start position into a page number.
 * Every page is also posted to lazily built LiveData, together with a disable flag and an error
 * flag, so observers can follow the loads. Requests run on the io scheduler and deliver results on
 * the ui scheduler, and each subscription goes into the caller's CompositeDisposable.
 */
package tech.valteno.tops.wishlist.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.ceil
import kotlin.properties.Delegates
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.model.TopsWishListPage
import tech.valteno.tops.wishlist.usecase.LoadWishListItemsUseCase
import timber.log.Timber

class WishListDataSource(
    private val loadWishListItemsUseCase: LoadWishListItemsUseCase,
    private val disposable: CompositeDisposable,
    private val schedulersFacade: SchedulersFacade
) : PositionalDataSource<TopsWishListItem>() {

    /**
     * Each LiveData is created on first access, and the factory observes these three through
     * switchMap.
     */
    private val lastPageLiveData by lazy(::createLastPageLiveData)

    private val disableProductLiveData by lazy(::createDisableProductLiveData)

    private val errorLiveData by lazy(::createErrorLiveData)

    private fun createDisableProductLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
    private fun createErrorLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    private fun createLastPageLiveData(): MutableLiveData<TopsWishListPage> {
        return MutableLiveData()
    }

    /**
     * Only loadInitial sets this value. Because loadRange reads it, a range load before the
     * initial load would make the notNull delegate throw IllegalStateException.
     */
    var normalPageSize by Delegates.notNull<Int>()

    /**
     * Only the initial page sets this, from its totalCount.
     */
    var totalSize by Delegates.notNull<Int>()

    private fun onInitialError(error: Throwable) {
        isErrorLiveData().postValue(true)
    }

    private fun onInitialPage(
        page: TopsWishListPage,
        callback: LoadInitialCallback<TopsWishListItem>
    ) {
        totalSize = page.totalCount
        lastYourWishListPage.postValue(page)
        isDisableProduct().postValue(page.isDisableProduct)
        // Passing position 0 and the total count lets paging size the whole list up front and then
        // request the rest through loadRange.
        callback.onResult(page.items, 0, page.totalCount)
    }

    private fun onRangeError(error: Throwable) {
        isErrorLiveData().postValue(true)
    }

    private fun onRangePage(
        page: TopsWishListPage,
        callback: LoadRangeCallback<TopsWishListItem>
    ) {
        // Range pages are posted too, so observers of the last page see every page and not only
        // the first.
        lastYourWishListPage.postValue(page)
        callback.onResult(page.items)
    }

    // Keeps only the last loadSize items when a page holds more than the range asked for.
    private class PageTrimmer(val params: PositionalDataSource.LoadRangeParams) :
        Function<TopsWishListPage, TopsWishListPage> {
        override fun apply(topsWishListPage: TopsWishListPage): TopsWishListPage {
            return if (topsWishListPage.items.size > params.loadSize) {
                topsWishListPage.copy(items = topsWishListPage.items.takeLast(params.loadSize))
            } else {
                topsWishListPage
            }
        }
    }

    val lastYourWishListPage: MutableLiveData<TopsWishListPage>
        get() = lastPageLiveData

    fun isDisableProduct(): MutableLiveData<Boolean> = disableProductLiveData

    fun isErrorLiveData(): MutableLiveData<Boolean> = errorLiveData

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TopsWishListItem>
    ) {
        // The regular page size is a third of the initial load size.
        normalPageSize =
            params.requestedLoadSize / 3

        // The initial request is always page 1 at the full requested size.
        val single = loadWishListItemsUseCase.execute(params.requestedLoadSize, 1)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
        // The first positional argument of subscribeBy is the error handler. Adding the
        // subscription to the shared disposable lets clearing it cancel a load that is still
        // running.
        disposable += single.subscribeBy(::onInitialError) { onInitialPage(it, callback) }

    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TopsWishListItem>) {
        // With normalPageSize 20, a startPosition of 60 gives ceil(60/20) = 3, plus 1, which is
        // page 4. That page covers items 60 to 79, right after the 60 items of the initial page 1.
        val currentPage = 1 + ceil(params.startPosition / normalPageSize.toDouble()).toInt()
        val single = loadWishListItemsUseCase.execute(normalPageSize, currentPage)
            .map(PageTrimmer(params))
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
        disposable += single.subscribeBy(::onRangeError){
            onRangePage(it, callback) }
    }

}
