/*
 * Fetches the recent search keywords by calling the DAO's loadAllKeywords inside the default
 * dispatcher from the provider, not in the caller's context.
 */
package tech.valteno.tops.search_suggestion.usecase.imp

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.search_suggestion.usecase.LoadAllRecentSearchKeywordsUseCase

class LoadAllRecentSearchKeywordsUseCaseImp @Inject constructor(
    private val topsRecentKeywordDao: TopsRecentKeywordDao,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : LoadAllRecentSearchKeywordsUseCase {

    /**
     * withContext suspends the caller until the DAO call finishes and returns its list as is; any
     * exception from the DAO comes out of execute.
     */
    override suspend fun execute(): List<TopsRecentKeywordEntity> =
        withContext(coroutineDispatcherProvider.default()) { topsRecentKeywordDao.loadAllKeywords() }

}
