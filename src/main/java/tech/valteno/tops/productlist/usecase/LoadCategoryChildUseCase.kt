/*
 * Loads the direct children of a category and returns a copy of that category with them as
 * childrenData, sorted by position. Each child is converted with the store config and gets its
 * url_key and url_path attributes copied in, empty when absent.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.extension.toTopsCategory
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.provider.CategoryServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class LoadCategoryChildUseCase @Inject constructor(
    private val categoryServiceProvider: CategoryServiceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    fun execute(topsCategory: TopsCategory): Single<TopsCategory> {
        return categoryServiceProvider
            .categoryByParentIdList(listOf(topsCategory.id))
            .map {
                // The parent's level is taken as the first child's level minus one, e.g. child
                // level 3 gives 2; with no children the category keeps its own level.
                val contextLevel = it.items.firstOrNull()?.level?.minus(1) ?: topsCategory.level

                val categories = it.items.map { coreCategory ->
                    val categoryItem = coreCategory.toTopsCategory(storeConfigProvider)
                    categoryItem.copy(
                        urlKey = coreCategory.customAttributes.find { attr ->
                            attr.attributeCode == "url_key"
                        }?.value?.stringValue ?: "",
                        urlKeyPath = coreCategory.customAttributes.find { attr ->
                            attr.attributeCode == "url_path"
                        }?.value?.stringValue ?: ""
                    )
                }

                topsCategory.copy(
                    level = contextLevel,
                    childrenData = categories.sortedBy { child -> child.position })
            }
    }

}
