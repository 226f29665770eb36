/*
 * Exposes express stores for an address and search text as a Flow of PagingData. Each page is
 * loaded by an ExpressStoreListDataSource built over LoadExpressStoresUseCase.
 */
package tech.valteno.tops.delivery_method.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.delivery_method.datasource.ExpressStoreListDataSource

class LoadExpressStorePagingUseCase @Inject constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val loadExpressStoresUseCase: LoadExpressStoresUseCase
) {

    fun execute(addressId: Int, searchQuery: String): Flow<PagingData<CoreStore>> {
        // The first load asks for 20 items, which is two pages of 10. A further page is requested
        // once the list comes within 2 items of the loaded edge.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { createPagingSource(addressId, searchQuery) }
        ).flow
    }

    /**
     * Paging calls this factory for a new source each time the previous one is invalidated,
     * because a PagingSource can't be reused; each new source gets the same address and query.
     */
    private fun createPagingSource(
        addressId: Int,
        searchQuery: String
    ): PagingSource<Int, CoreStore> {
        return ExpressStoreListDataSource(
            loadExpressStoresUseCase = loadExpressStoresUseCase,
            coroutineDispatcherProvider = coroutineDispatcherProvider,
            addressId = addressId,
            searchQuery = searchQuery
        )
    }
}
