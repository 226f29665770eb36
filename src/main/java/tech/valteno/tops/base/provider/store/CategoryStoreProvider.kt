/*
 * Builds two Store4 caches for categories, each pairing a network fetch through
 * CategoryServiceProvider with a DAO as source of truth. Store4 passes each fetched value to the
 * writer and then serves callers from the reader, so callers get what the DAO query returns rather
 * than the raw response. Both stores capture the store code once when built and run their Rx work
 * on the io scheduler.
 */
package tech.valteno.tops.base.provider.store

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.store.rx3.ofMaybe
import com.dropbox.store.rx3.ofSingle
import com.dropbox.store.rx3.withScheduler
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.mmonetworking.model.CategorySite
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao
import tech.valteno.tops.base.database.entity.TopsCategoryInfoEntity
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.provider.CategoryServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import javax.inject.Inject

class CategoryStoreProvider @Inject constructor(
    private val categoryServiceProvider: CategoryServiceProvider,
    private val categorySiteDao: TopsCategorySiteDao,
    private val categoryInfoDao: TopsCategoryInfoDao,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade
) {

    /**
     * The Int key is the depth and only shapes the fetch request; reader, writer and delete ignore
     * it and work per store code, so every key of one store shares the same cached site.
     */
    fun getCategoryDepthStore(): Store<Int, CategorySite> {
        val config = storeConfigProvider.storeConfig
        // Read once here and captured by the lambdas, so a later config change does not reach a
        // store that is already built.
        val storeCode = config?.code ?: ""
        // The reader drops children from other store codes with StoreCodeFilter before mapping; an
        // empty Maybe from the DAO skips both maps and tells Store there is no cached value.
        return StoreBuilder
            .from<Int, CategorySite, CategorySite>(
                fetcher = Fetcher.ofSingle {
                    // The depth key is sent as its decimal string, so key 3 becomes "3".
                    categoryServiceProvider.categories(
                        depth = "$it"
                    )
                },
                sourceOfTruth = SourceOfTruth.ofMaybe(
                    reader = {
                        categorySiteDao
                            .categorySiteEntityWithChild(storeCode)
                            .map(StoreCodeFilter(storeCode))
                            .map(CategorySiteMapper)
                    },
                    writer = { _, input ->
                        categorySiteDao
                            .addCategorySiteEntity(
                                TopsCategorySiteEntity.createEntities(
                                    categorySite = input,
                                    storeCode = storeCode
                                )
                            )
                    },
                    delete = {
                        categorySiteDao.deleteCategorySiteEntityByParentId(storeCode)
                    },
                    deleteAll = categorySiteDao::deleteAll
                )
            )
            .withScheduler(schedulersFacade.io)
            .build()
    }

    /**
     * The String key is unused by the fetcher, reader, writer and delete, so all keys share one
     * cached list per store code.
     */
    fun getCategoryInfoStore(): Store<String, List<CategoryInfo>> {
        val config = storeConfigProvider.storeConfig
        val storeCode = config?.code ?: ""
        // The reader returns only level 2 entries that are active and in the menu, so the list
        // read back can be a subset of the fetched list written through.
        return StoreBuilder
            .from<String, List<CategoryInfo>, List<CategoryInfo>>(
                fetcher = Fetcher.ofSingle {
                    // CategoryItemsMapper reduces the page to its items so the Single emits the
                    // store's output type.
                    categoryServiceProvider.categoryPrimaryList().map(CategoryItemsMapper)
                },
                sourceOfTruth = SourceOfTruth.ofMaybe(
                    reader = {
                        categoryInfoDao
                            .categoryInfoEntityWithChild(
                                storeCode = storeCode,
                                level = 2,
                                isActive = true,
                                includeInMenu = true
                            )
                            .map(CategoryInfoListMapper)
                    },
                    writer = { _, input ->
                        categoryInfoDao
                            .addCategoryInfoEntity(
                                input.map {
                                    // Each item is stored tagged with this store code, which the
                                    // reader and delete then filter on.
                                    TopsCategoryInfoEntity.fromCategoryInfo(it, storeCode)
                                }
                            )
                    },
                    delete = {
                        categoryInfoDao.deleteCategoryInfoEntityByStoreCode(storeCode)
                    },
                    deleteAll = categoryInfoDao::deleteAll
                )
            )
            .withScheduler(schedulersFacade.io)
            .build()
    }

}
