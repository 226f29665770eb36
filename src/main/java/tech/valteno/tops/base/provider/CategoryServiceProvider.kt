/*
 * Wraps the networking layer's category service so callers can fetch category trees, category
 * lists and single categories for the current store without passing a store code themselves. The
 * service and the store code are read through getters on every call, so the next request picks up
 * any change in either provider. With no store config, the store code sent is an empty string. The
 * two filtered listings build three filters that are joined with AND and sent as a query map.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.mmonetworking.model.CategoryPage
import tech.valteno.mmonetworking.model.CategorySite
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

@Singleton
data class CategoryServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    companion object

    private val categoryService get() = mmoNetworkingProvider.categoryService
    private val storeCode get() = storeConfigProvider.storeConfig?.code ?: ""
    fun categories(
        rootCategoryId: String? = null,
        depth: String? = null
    ): Single<CategorySite> {
        return categoryService.categories(storeCode, rootCategoryId, depth)
    }

    fun categoryByParentIdList(parentIdList: List<String>): Single<CategoryPage> {
        val searchCriteria =
            APIFilterSearchCriteria.Builder().apply {
                and(
                    APIFilter.Builder().apply {
                        field("parent_id")
                        // The ids are joined with commas for the IN condition, so ["3","7"]
                        // becomes "3,7" and an empty list sends an empty value; the transform just
                        // returns each id unchanged.
                        value(parentIdList.joinToString(separator = ",", transform = String::toString))
                        condition(FilterCondition.IN)
                    }.build()
                )
                // These two filters keep only categories whose is_active and include_in_menu
                // fields equal "1", on top of the parent-id match.
                and(
                    APIFilter.Builder().apply {
                        field("is_active")
                        value("1")
                    }.build()
                )
                and(
                    APIFilter.Builder().apply {
                        field("include_in_menu")
                        value("1")
                    }.build()
                )
            }.build()

        // The current page is left at the service's default
        return categoryService.categoryList(
            storeCode,
            "100",
            searchCriteria = searchCriteria.toQueryMap
        )
    }

    fun categoryInfo(categoryId: String): Single<CategoryInfo> {
        return categoryService.categoryInfo(storeCode = storeCode, categoryId = categoryId)
    }

    fun categoryList(): Single<CategoryPage> {
        // This passes 1 as the third argument, where the filtered queries pass nothing. It also
        // sends no search criteria, so categories are not filtered by activity or menu flag.
        return categoryService.categoryList(storeCode, "100", 1)
    }

    fun categoryPrimaryList(): Single<CategoryPage>{
        val searchCriteria =
            APIFilterSearchCriteria.Builder().apply {
                and(
                    APIFilter.Builder().apply {
                        // This selects on the level field equal to "2" instead of on parent ids;
                        // the active and in-menu filters match those in categoryByParentIdList.
                        field("level")
                        value("2")
                    }.build()
                )
                and(
                    APIFilter.Builder().apply {
                        field("is_active")
                        value("1")
                    }.build()
                )
                and(
                    APIFilter.Builder().apply {
                        field("include_in_menu")
                        value("1")
                    }.build()
                )
            }.build()

        return categoryService.categoryList(
            storeCode,
            "100",
            searchCriteria = searchCriteria.toQueryMap
        )
    }
}
