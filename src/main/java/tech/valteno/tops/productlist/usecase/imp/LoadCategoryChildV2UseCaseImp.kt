/*
 * Runs a product search with the given filters and sorts on the io dispatcher. It maps each hit to
 * a TopsCategory, copies the hit's url_key attribute into urlKey, and returns the category with
 * the lowest position.
 */
package tech.valteno.tops.productlist.usecase.imp

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.extension.toTopsCategory
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.SearchServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.productlist.usecase.LoadCategoryChildV2UseCase

class LoadCategoryChildV2UseCaseImp @Inject constructor(
    private val searchServiceProvider: SearchServiceProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : LoadCategoryChildV2UseCase {

    override suspend fun execute(
        topsCategory: TopsCategory,
        listOfFilters: Map<String, String>,
        listOfSorts: List<String>,
    ): TopsCategory {
        return withContext(coroutineDispatcherProvider.io()) {
            val listOfProducts = searchServiceProvider.searchList(
                listOfFilters = listOfFilters,
                listOfSorts = listOfSorts,
            )
            val listOfCategories = listOfProducts.items.map {
                val category = it.toTopsCategory(storeConfigProvider)
                // A missing url_key attribute, or one without a string value, leaves urlKey as the
                // empty string.
                val urlKey = it.customAttributes.find { customAttribute ->
                    customAttribute.attributeCode == "url_key"
                }?.value?.stringValue ?: ""
                category.copy(urlKey = urlKey)
            }.sortedBy { it.position }
            // An empty search result makes first() throw NoSuchElementException, which propagates
            // out of execute.
            listOfCategories.first()
        }
    }
}
