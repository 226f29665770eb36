/*
 * Builds the home screen's category menu as a stream. It joins two category stores, each read from
 * cache and then refreshed, and keeps only categories that are active and shown in the menu. It
 * adds icon, alcohol and URL-key data to them, then rebuilds levels 2 to 4 into a tree by parent
 * id, sorted by position. Each time both sources have data and either emits again, a fresh layout
 * is produced.
 */
package tech.valteno.tops.home.usecase

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import javax.inject.Inject
import kotlinx.coroutines.rx3.asFlowable
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.tops.base.extension.alcoholCms
import tech.valteno.tops.base.extension.iconCategoryMobile
import tech.valteno.tops.base.extension.isAlcohol
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.store.CategoryStoreProvider
import tech.valteno.tops.home.model.TopsCategoryLayout

class LoadHomeCategoryUseCase @Inject constructor(
    private val categoryStoreProvider: CategoryStoreProvider,
    private val storeConfigProvider: StoreConfigProvider
) {


    /**
     * Returns a Flowable that does not complete on its own; both requests ask for cached data plus
     * a refresh, so subscribers may see a layout built from cache first and another after the
     * refresh.
     */
    fun execute(): Flowable<TopsCategoryLayout> {
        // combineLatest re-emits whenever either store emits, pairing it with the latest value of
        // the other; the filter drops any pair where either side is not a data response, so
        // requireData below only ever sees data.
        return Flowables.combineLatest(
            categoryStoreProvider.getCategoryDepthStore()
                .stream(StoreRequest.cached(1, refresh = true)).asFlowable(),
            categoryStoreProvider.getCategoryInfoStore()
                .stream(StoreRequest.cached("", refresh = true)).asFlowable()
        ).filter { (categories, categoryInfo) ->
            categories is StoreResponse.Data<*> && categoryInfo is StoreResponse.Data<*>
        }.map { (categories, categoryInfo) ->
            val storeCategories = categories.requireData().childrenData.filter { it.isActive }
            val categoryInfos = categoryInfo.requireData().filter { it.isActive }
            storeCategories.mapNotNull { category ->
                val info = categoryInfos.find { it.id == category.id } ?: CategoryInfo()
                // A category with no matching active info falls back to a default CategoryInfo,
                // whose isActive and includeInMenu flags then decide whether it is dropped here.
                if (!info.isActive || !info.includeInMenu) return@mapNotNull null

                TopsCategory.createFrom(category).copy(
                    childrenData = category.childrenData.map {
                        // Children take the parent's alcohol flag and CMS value, not values from
                        // their own info entry.
                        TopsCategory.createFrom(it).copy(
                            isAlcohol = info.isAlcohol,
                            alcoholCms = info.alcoholCms
                        )
                    },
                    imageUrl = storeConfigProvider.completeCategoryImageUrl(info.iconCategoryMobile),
                    cloudinaryUrl = storeConfigProvider.completeCategoryCloudinaryImageUrl(
                        info.iconCategoryMobile
                    ),
                    iconUrl = storeConfigProvider.completeCategoryImageUrl(info.iconCategoryMobile),
                    isAlcohol = info.isAlcohol,
                    alcoholCms = info.alcoholCms,
                    urlKeyPath = info.customAttributes.firstOrNull { it.attributeCode == "url_key" }?.value?.stringValue.orEmpty()
                )
            }
        }.map { it + it.flatMap { item -> item.childrenData } }
            .map { topsCategories ->
                val level2Categories = topsCategories.filter { it.level == 2 }
                // The previous step put top categories and their children into one flat list, so
                // the tree is rebuilt here by level and re-linked through parentId rather than by
                // list order.
                val level3Children = topsCategories.filter { it.level == 3 }
                val level4Children = topsCategories.filter { it.level == 4 }

                val topsCategoryLayout = level2Categories.map { category ->
                    val children = level3Children.filter { it.parentId == category.id }
                        .map { child ->
                            val grandChildrenData = level4Children.filter { it.parentId == child.id }
                            // Grandchildren, children and top categories are each sorted by
                            // position ascending, so an item at position 1 comes before one at
                            // position 3.
                            child.copy(childrenData = grandChildrenData.sortedBy { it.position })
                        }

                    category.copy(childrenData = children.sortedBy { it.position })
                }.sortedBy { it.position }.map {
                    TopsCategoriesIconType.NormalCategory(it)
                }

                // Example: level-2 categories A at position 2 and B at position 1 give
                // [AllCategory(level-1 id), B, A]. The AllCategory entry is added only when at
                // least one level-2 category remains. Its id comes from the first level-1 item,
                // falling back through orEmpty when none exists.
                if (topsCategoryLayout.isNotEmpty()) {
                    TopsCategoryLayout(listOf(TopsCategoriesIconType.AllCategory(
                        topsCategories.find { it.level == 1 }?.id.orEmpty()
                    )) + topsCategoryLayout)
                } else {
                    TopsCategoryLayout(topsCategoryLayout)
                }
            }
    }
}
