/*
 * Turns a search query into a flat list of suggestions by mapping the search service's response so
 * that products, categories and attributes each become TopsSearchSuggestion entries tagged with a
 * SuggestionType. The mapper is an inner class so it can reach the store configuration provider,
 * which completes product image URLs. The query is copied into every entry as its term, since the
 * response items are read only for their own fields.
 */
package tech.valteno.tops.search_suggestion.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import javax.inject.Inject

import tech.valteno.mmonetworking.model.SuggestionAttributeInfo
import tech.valteno.mmonetworking.model.response.SuggestionResponse
import tech.valteno.tops.base.model.TopsSearchSuggestion
import tech.valteno.tops.base.model.constant.SuggestionType
import tech.valteno.tops.base.provider.SearchServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class LoadSuggestionUseCase @Inject constructor(
    private val searchServiceProvider: SearchServiceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * Errors from the service pass through the Single untouched; the mapper runs only on a
     * successful response.
     */
    fun execute(query: String): Single<List<TopsSearchSuggestion>> {
        return searchServiceProvider
            .suggestion(query)
            .map(SuggestionResponseMapper(query))
    }

    /**
     * Keeps the query as a field because the RxJava Function interface passes only the response to
     * apply.
     */
    private inner class SuggestionResponseMapper(
        private val query: String
    ) : Function<SuggestionResponse, List<TopsSearchSuggestion>> {
        override fun apply(suggestionResponse: SuggestionResponse): List<TopsSearchSuggestion> {
            return suggestionResponse
                .run {
                    // Result order is fixed: all products first, then categories, then attributes,
                    // each group in the response's order; for example two products, one category
                    // and three attributes give six entries at indexes 0–1, 2 and 3–5. Both
                    // product image fields get the same completed URL, a category with an empty
                    // breadcrumb gets an empty categoryName, and attribute entries take their url
                    // from the attribute type's slug.
                    listOf<TopsSearchSuggestion>() +
                            products.map { product ->
                                TopsSearchSuggestion(
                                    suggestionType = SuggestionType.PRODUCT,
                                    id = product.id,
                                    term = query,
                                    image = storeConfigProvider.completeProductImageUrl(product.image),
                                    cloudinaryImage = storeConfigProvider.completeProductImageUrl(product.image),
                                    finalPrice = product.finalPrice,
                                    price = product.price,
                                    sku = product.sku,
                                    title = product.title,
                                    url = product.url,
                                    count = product.count,
                                    brandName = product.brandName
                                )
                            } + categories.map { category ->
                        TopsSearchSuggestion(
                            suggestionType = SuggestionType.CATEGORY,
                            id = category.id,
                            term = query,
                            count = category.count,
                            title = category.title,
                            url = category.url,
                            categoryName = category.breadcrumb.lastOrNull() ?: ""
                        )
                    } + attributes.map { attribute ->
                        TopsSearchSuggestion(
                            suggestionType = SuggestionType.PRODUCT_ATTRIBUTE,
                            term = query,
                            count = attribute.attributeInfo.count,
                            url = attribute.type.slug,
                            attributeInfo = SuggestionAttributeInfo(
                                attribute.attributeInfo.code, attribute.attributeInfo.count, attribute.attributeInfo.label
                            )
                        )
                    }
                }
        }
    }
}
