/*
 * Pages pickup stores for the Paging library, using 1-based page numbers as keys. load calls
 * LoadPickUpStoresUseCase on the IO dispatcher with the search text and optional user location
 * fixed at construction, and returns a page with its neighbour keys. getRefreshKey picks the key
 * to reload from after invalidation.
 */
package tech.valteno.tops.delivery_method.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.delivery_method.usecase.LoadPickUpStoresUseCase

class PickupStoreListDataSource(
    private val loadPickUpStoresUseCase: LoadPickUpStoresUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val userLocation: LatLng?,
    private val searchQuery: String
) : PagingSource<Int, CoreStore>() {

    companion object {
        const val PAGE_SIZE = 10
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoreStore> {
        return try {
            // The first load has no key and starts at page 1; page 1 gets no prevKey, so nothing
            // is loaded before it.
            val currentPage = params.key ?: 1
            val prevKey = if (currentPage > 1) currentPage - 1 else null

            val result = withContext(coroutineDispatcherProvider.io()) {
                loadPickUpStoresUseCase.execute(
                    currentPage = currentPage,
                    pageSize = params.loadSize,
                    searchQuery = searchQuery,
                    location = userLocation
                )
            }

            // Advance by the number of pages covered by this load
            val nextKey = if (result.storeList.isNotEmpty()) {
                // Example: key 1 with loadSize 20 gives nextKey 3, since that load covered pages 1
                // and 2.
                currentPage + (params.loadSize / 10)
            } else {
                // An empty page gives no nextKey, which stops further appends.
                null
            }

            LoadResult.Page(
                data = result.storeList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception is returned as an error result rather than thrown, so Paging reports
            // it as a load state.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CoreStore>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
