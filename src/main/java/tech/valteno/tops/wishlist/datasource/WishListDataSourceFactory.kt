/*
 * Builds a new wish-list data source each time paging asks for one, and publishes it through
 * sourceLiveData. The empty, error and disable-product LiveData switchMap onto whichever source
 * was published last, so their observers keep working after a refresh swaps the source. The
 * disposables property must be assigned before create() runs. refresh() invalidates the current
 * source so that paging calls create() again.
 */
package tech.valteno.tops.wishlist.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.model.TopsWishListPage
import tech.valteno.tops.wishlist.usecase.LoadWishListItemsUseCase

class WishListDataSourceFactory @Inject constructor(
    private val loadWishListItemsUseCase: LoadWishListItemsUseCase,
    private val schedulersFacade: SchedulersFacade
) : DataSource.Factory<Int, TopsWishListItem>() {

    private val sourceLiveData by lazy(::createSourceLiveData)

    private val isEmptyLiveData by lazy(::buildEmptyLiveData)

    private val isErrorLiveData by lazy(::buildErrorLiveData)

    private val isDisableProductLiveData by lazy(::buildDisableProductLiveData)

    /**
     * This must be set before create() is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposables: CompositeDisposable

    private fun createSourceLiveData(): MutableLiveData<WishListDataSource> {
        return MutableLiveData()
    }

    /**
     * switchMap drops the previous source's LiveData when a new source is posted.
     */
    private fun buildDisableProductLiveData(): LiveData<Boolean> =
        sourceLiveData.switchMap(::selectDisableProduct)

    private fun selectDisableProduct(source: WishListDataSource): LiveData<Boolean> = source.isDisableProduct()

    private fun buildEmptyLiveData(): LiveData<Boolean> = sourceLiveData.switchMap(::mapEmptyLiveData)

    private fun mapEmptyLiveData(source: WishListDataSource): LiveData<Boolean> =
        source.lastYourWishListPage.map(::isEmptyPage)

    /**
     * Only a first page with no items counts as empty. A later page that comes back empty maps to
     * false.
     */
    private fun isEmptyPage(page: TopsWishListPage): Boolean =
        if (page.searchCriteria.currentPage == 1) {
            page.items.isEmpty()
        } else {
            false
        }

    private fun buildErrorLiveData(): LiveData<Boolean> =
        sourceLiveData.switchMap(::selectError)

    private fun selectError(source: WishListDataSource): LiveData<Boolean> = source.isErrorLiveData()

    override fun create(): DataSource<Int, TopsWishListItem> {
        // Because postValue dispatches to the main thread, sourceLiveData.value can briefly still
        // hold the previous source.
        return WishListDataSource(loadWishListItemsUseCase, disposables, schedulersFacade).also(sourceLiveData::postValue)
    }

    fun isDisableProduct(): LiveData<Boolean> = isDisableProductLiveData

    fun isEmpty(): LiveData<Boolean> = isEmptyLiveData

    fun isError(): LiveData<Boolean> = isErrorLiveData

    fun refresh() {
        // If no source has been posted yet, the value is null and nothing happens.
        sourceLiveData.value?.invalidate()
    }
}
