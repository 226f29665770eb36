/*
 * Wraps the home category layout for the CRO level 1 feature flag. When the flag is on, the layout
 * is rebuilt to hold only the categories whose ids are keys of categoriesMap, in that map's order,
 * with each icon taken from the map. When the flag is off, the layout passes through unchanged.
 * The flag is read again for every emitted layout, so a change applies from the next emission.
 * With the flag on, only NormalCategory entries can survive and every other icon type is dropped.
 */
package tech.valteno.tops.home.usecase.imp

import io.reactivex.rxjava3.core.Flowable
import tech.valteno.tops.R
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.home.model.TopsCategoryLayout
import tech.valteno.tops.home.usecase.LoadHomeCategoryForCROUseCase
import tech.valteno.tops.home.usecase.LoadHomeCategoryUseCase
import javax.inject.Inject

class LoadHomeCategoryForCROUseCaseImp @Inject constructor(
    private val homeCategoryUseCase: LoadHomeCategoryUseCase,
    private val featureFlagProvider: FeatureFlagProvider
) : LoadHomeCategoryForCROUseCase {

    /**
     * The keys are category ids, and they also decide which categories the CRO layout keeps. A
     * LinkedHashMap iterates its keys in insertion order.
     */
    private val categoriesMap = linkedMapOf<Int, Int>(
        4 to R.drawable.fruits_vegetables,
        40 to R.drawable.fresh_food_bakery,
        76 to R.drawable.pantry_ingredients,
        115 to R.drawable.snacks_desserts,
        151 to R.drawable.beverages,
        228 to R.drawable.meat_seafood
    )

    /**
     * Returns a copy of the first normal category whose string id equals categoryId, or null when
     * none matches; for example, 151 matches id "151". The copy keeps every field except iconUrl,
     * which becomes the map's drawable resource id written as text.
     */
    private fun findNormalCategory(
        normalCategories: List<TopsCategoriesIconType.NormalCategory>,
        categoryId: Int
    ): TopsCategoriesIconType? {
        return normalCategories
            .filter { it.topsCategory.id == categoryId.toString() }
            .let {
                if (it.isNotEmpty()) {
                    val first = it[0].topsCategory
                    return TopsCategoriesIconType.NormalCategory(
                        TopsCategory(
                            isActive = first.isActive,
                            level = first.level,
                            parentId = first.parentId,
                            productCount = first.productCount,
                            name = first.name,
                            id = first.id,
                            position = first.position,
                            childrenData = first.childrenData,
                            imageUrl = first.imageUrl,
                            cloudinaryUrl = first.cloudinaryUrl,
                            iconUrl = categoriesMap[categoryId].toString(),
                            isAlcohol = first.isAlcohol,
                            alcoholCms = first.alcoholCms,
                            urlKey = first.urlKey,
                            urlKeyPath = first.urlKeyPath,
                            viewTypeId = first.viewTypeId,
                            fragmentTypeId = first.fragmentTypeId
                        )
                    )
                } else {
                    return null
                }
            }
    }

    private fun buildCategoryLayout(layout: TopsCategoryLayout): TopsCategoryLayout {
        val categoryList = mutableListOf<TopsCategoriesIconType>()
        val normalCategories =
            layout.topsCategoryList.filterIsInstance<TopsCategoriesIconType.NormalCategory>()

        // Walking the map keys in insertion order puts the result in the order 4, 40, 76, 115,
        // 151, 228, whatever the incoming order, and leaves out ids with no match.
        categoriesMap.keys.forEach {
            val search = findNormalCategory(normalCategories, it)
            if (search != null) {
                categoryList.add(search)
            }
        }
        return TopsCategoryLayout(categoryList)
    }

    /**
     * Each layout from the underlying use case is mapped one to one, so this stream emits exactly
     * as often as that one.
     */
    override fun execute(): Flowable<TopsCategoryLayout> {
        return homeCategoryUseCase.execute().map { layout ->
            if (featureFlagProvider.flagCROLevel1Enabled) {
                buildCategoryLayout(layout)
            } else {
                layout
            }
        }
    }
}
