/*
 * Feeds search results for one fixed query, sort set and filter set into a positional paged list,
 * fetching backend pages through the category search use case. loadInitial must run first: it
 * fixes normalPageSize and, on success, totalSize, and loadRange later reads normalPageSize to map
 * list positions onto backend pages. Each load is added to the shared CompositeDisposable, raises
 * the loading flag around the request and reports its outcome on the error flag. Successful pages
 * are published on the latest-page LiveData, and the initial page also goes to the sort-and-filter
 * and initial-load streams.
 */
package tech.valteno.tops.instantsearch.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.Lazy
import kotlin.Pair
import kotlin.collections.takeLast
import kotlin.math.ceil
import kotlin.properties.Delegates

import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase

import timber.log.Timber

class InstantSearchDataSource(
  private val productListType: NewProductListType.Search,
  private val loadCategorySearchProductUseCase: LoadCategorySearchProductUseCase,
  private val searchAnalyticEventUseCase: SearchAnalyticEventUseCase,
  private val disposable: CompositeDisposable,
  private val schedulersFacade: SchedulersFacade
) : PositionalDataSource<TopsCoreProduct>() {

  /**
   * Each LiveData holder is built lazily on first access through its getter below, so every later
   * read returns the same instance.
   */
  private val latestProductPageLazy: Lazy<MutableLiveData<TopsCatalogProductPage>> = lazy {
    createLatestProductPageLiveData()
  }

  private val sortAndFilterLazy: Lazy<MutableLiveData<TopsCatalogProductPage>> = lazy {
    createSortAndFilterLiveData()
  }

  /**
   * Reading normalPageSize before loadInitial runs, or totalSize before the first successful
   * initial page, throws IllegalStateException.
   */
  var normalPageSize: Int by Delegates.notNull()
  var totalSize: Int by Delegates.notNull()

  private val isLoadingLazy: Lazy<MutableLiveData<Boolean>> = lazy { createLoadingLiveData() }
  private val isErrorLazy: Lazy<MutableLiveData<Boolean>> = lazy { createErrorLiveData() }

  /**
   * Emits the tracking data and total result count of the first page only, because loadRange never
   * writes it.
   */
  private val mutableInitialLoadLiveData = MutableLiveData<Pair<CatalogTracking, Int>>()
  val initialLoadLiveData: LiveData<Pair<CatalogTracking, Int>> = mutableInitialLoadLiveData

  val latestProductPageLiveData: MutableLiveData<TopsCatalogProductPage>
    get() = latestProductPageLazy.value

  val sortAndFilterLiveData: MutableLiveData<TopsCatalogProductPage>
    get() {
      return sortAndFilterLazy.value
    }

  val isErrorLiveData: MutableLiveData<Boolean>
    get() {
      return isErrorLazy.value
    }

  val isLoadingLiveData: MutableLiveData<Boolean>
    get() {
      return isLoadingLazy.value
    }

  private fun createSortAndFilterLiveData(): MutableLiveData<TopsCatalogProductPage> {
    return MutableLiveData()
  }

  private fun trackSearch(query: String, queryId: String) {
    searchAnalyticEventUseCase.execute(query, queryId)
  }

  private fun createErrorLiveData(): MutableLiveData<Boolean> {
    return MutableLiveData()
  }

  private fun createLoadingLiveData(): MutableLiveData<Boolean> {
    return MutableLiveData()
  }

  private fun createLatestProductPageLiveData(): MutableLiveData<TopsCatalogProductPage> {
    return MutableLiveData()
  }

  private fun onInitialLoadError(throwable: Throwable) {
    Timber.e(throwable)
    isErrorLiveData.postValue(true)
  }

  private fun onInitialLoadSuccess(
    callback: LoadInitialCallback<TopsCoreProduct>,
    position: Int,
    topsProductPage: TopsCatalogProductPage
  ) {
    // Clears any earlier error and stores the total. It then publishes the page with setValue,
    // since results arrive on schedulersFacade.ui, and hands the items to the paging callback with
    // the same position and total count.
    isErrorLiveData.postValue(false)
    totalSize = topsProductPage.totalCount
    sortAndFilterLiveData.value = topsProductPage
    latestProductPageLiveData.value = topsProductPage
    mutableInitialLoadLiveData.value = topsProductPage.catalogTracking to topsProductPage.totalCount
    callback.onResult(topsProductPage.items, position, topsProductPage.totalCount)
  }

  private fun onRangeLoadError(throwable: Throwable) {
    Timber.e(throwable)
    isErrorLiveData.postValue(true)
  }

  private fun onRangeLoadSuccess(
    callback: LoadRangeCallback<TopsCoreProduct>,
    topsProductPage: TopsCatalogProductPage
  ) {
    // Unlike the initial load, a range page updates only the latest-page stream.
    isErrorLiveData.postValue(false)
    latestProductPageLiveData.value = topsProductPage
    callback.onResult(topsProductPage.items)
  }

  override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TopsCoreProduct>) {
    // The paging library rounds the requested start position down to a multiple of 20, so a
    // requested start of 45 becomes 40.
    val position = computeInitialLoadPosition(params, 20)
    computeInitialLoadSize(params, position, 20)
    // For example, a requested load size of 60 gives a backend page size of 20, and that value
    // sizes every later range request.
    normalPageSize = params.requestedLoadSize / 3

    // Always asks for backend page 1 with normalPageSize items for the fixed query, sorts and
    // filters.
    val newBasicSearch = loadCategorySearchProductUseCase.execute(
      normalPageSize,
      1,
      productListType.deepLinkUri,
      productListType.query,
      productListType.listOfTopsProductSorts,
      productListType.listOfTopsProductFilter,
    )
      .subscribeOn(schedulersFacade.io)
      .observeOn(schedulersFacade.ui)
      .doOnSubscribe { isLoadingLiveData.postValue(true) }
      .doOnEvent { _, _ ->
        isLoadingLiveData.postValue(false)
      }
      .doOnSuccess {
        // Search analytics are sent only for the initial page, using the query and query id that
        // the backend returned.
        trackSearch(it.catalogTracking.query, it.catalogTracking.queryId)
      }

    // Adding the request to the shared CompositeDisposable lets its owner cancel it by clearing or
    // disposing the container.
    disposable += newBasicSearch.subscribeBy(
      onError = ::onInitialLoadError,
      onSuccess = { onInitialLoadSuccess(callback, position, it) }
    )
  }

  /**
   * With normalPageSize 20, a start position of 20 gives ceil(1.0) + 1, which is page 2, and a
   * start position of 40 gives page 3.
   */
  override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TopsCoreProduct>) {
    // Pages are 1-based on the backend
    val page = ceil(params.startPosition.toDouble() / normalPageSize).toInt() + 1
    // Here map, doOnSubscribe and doOnEvent come before subscribeOn, so trimming and the loading
    // flag updates run on the io scheduler, and the flags therefore use postValue.
    val newRangeSearch = loadCategorySearchProductUseCase.execute(
      normalPageSize,
      page,
      productListType.deepLinkUri,
      productListType.query,
      productListType.listOfTopsProductSorts,
      productListType.listOfTopsProductFilter,
    )
      .map(PageTrimmer(params))
      .doOnSubscribe { isLoadingLiveData.postValue(true) }
      .doOnEvent { _, _ ->
        isLoadingLiveData.postValue(false)
      }
      .subscribeOn(schedulersFacade.io)
      .observeOn(schedulersFacade.ui)

    disposable += newRangeSearch.subscribeBy(
      onError = ::onRangeLoadError,
      onSuccess = { onRangeLoadSuccess(callback, it) }
    )
  }

  companion object {
    private val TAG = InstantSearchDataSource::class.java.simpleName
  }

  // Keeps only the last loadSize items when the page holds more than requested
  private class PageTrimmer(
    private val params: LoadRangeParams
  ) : Function<TopsCatalogProductPage, TopsCatalogProductPage> {
    /**
     * For example, if the backend returns 20 items for a range with loadSize 15, only the last 15
     * are kept. A page with 15 or fewer items passes through unchanged.
     */
    override fun apply(topsProductPage: TopsCatalogProductPage): TopsCatalogProductPage {
      return if (topsProductPage.items.size > params.loadSize) {
        topsProductPage.copy(
          items = topsProductPage.items.takeLast(params.loadSize)
        )
      } else {
        topsProductPage
      }
    }
  }
}
