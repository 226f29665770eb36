/*
 * A paging source that loads express stores for one address and one search query, keyed by page
 * number starting at 1. Each load runs the use case on the IO dispatcher with the page and the
 * requested load size. The result is turned into a page whose previous key steps back by one and
 * whose next key skips ahead by the number of PAGE_SIZE pages the load covered. Any exception
 * becomes LoadResult.Error instead of propagating.
 */
package tech.valteno.tops.delivery_method.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.delivery_method.usecase.LoadExpressStoresUseCase

class ExpressStoreListDataSource(
    private val loadExpressStoresUseCase: LoadExpressStoresUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val addressId: Int,
    private val searchQuery: String,
) : PagingSource<Int, CoreStore>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoreStore> {
        return try {
            // A null key means the first load, which always starts at page 1.
            val currentPage = params.key ?: 1
            // Page 1 gets no previous key, so paging never prepends past the start.
            val prevPage = if (currentPage > 1) currentPage - 1 else null
            val storePage = withContext(coroutineDispatcherProvider.io()) {
                loadExpressStoresUseCase.execute(
                    addressId,
                    currentPage,
                    params.loadSize,
                    searchQuery,
                )
            }
            // A load may span several pages, so advance by the number of pages it covered
            val nextPage = if (storePage.storeList.isNotEmpty()) currentPage + params.loadSize / PAGE_SIZE else null
            // Example: an initial load of 20 from page 1 gives nextKey 1 + 20 / 10 = 3, while an
            // empty list gives a null nextKey, which ends appending.
            LoadResult.Page(
                data = storePage.storeList,
                prevKey = prevPage,
                nextKey = nextPage,
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

    /**
     * The key is recovered from the nearest page's neighbours, for example prevKey 2 gives 3, or,
     * with no prevKey, nextKey 3 gives 2.
     */
    override fun getRefreshKey(state: PagingState<Int, CoreStore>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    companion object {
        const val INITIAL_LOAD_SIZE = 20
        /**
         * Used with integer division in nextKey, so a load size of 15 would advance by only one
         * page.
         */
        const val PAGE_SIZE = 10
    }
}
