/*
 * Exposes the pick-up store list as a Paging flow. Whenever the Pager needs a source, it builds a
 * PickupStoreListDataSource from the pick-up loader, the dispatcher provider, the location and the
 * query. Location and query are fixed for the life of the returned flow, so a new search needs a
 * new call to execute.
 */
package tech.valteno.tops.delivery_method.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.delivery_method.datasource.PickupStoreListDataSource

class LoadPickupStorePagingUseCase @Inject constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val loadPickUpStoresUseCase: LoadPickUpStoresUseCase
) {

    /**
     * A fresh instance is built on each call because Paging cannot reuse a PagingSource once it
     * has been invalidated.
     */
    private fun createPagingSource(
        lng: LatLng?,
        searchQuery: String
    ): PagingSource<Int, CoreStore> {
        return PickupStoreListDataSource(
            loadPickUpStoresUseCase,
            coroutineDispatcherProvider,
            userLocation = lng,
            searchQuery = searchQuery
        )
    }

    fun execute(
        userLocation: LatLng?,
        searchQuery: String
    ): Flow<PagingData<CoreStore>> {
        // Each page holds 10 items, and the next load starts when access comes within 2 items of
        // the loaded edge.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2
            ),
            pagingSourceFactory = { createPagingSource(userLocation, searchQuery) }
        ).flow
    }
}
