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
     * A service error reaches subscribers as a Single error and the mapper never runs; on success
     * every row carries the raw query as matchString.
     */
    fun execute(query: String): Single<List<TopsSearchSuggestion>> {
        return searchServiceProvider
            .suggestion(query)
            .map(SuggestionResponseMapper(query))
    }

    /**
     * Inner so it can use storeConfigProvider to turn product image paths into full URLs.
     */
    private inner class SuggestionResponseMapper(
        private val query: String
    ) : Function<SuggestionResponse, List<TopsSearchSuggestion>> {
        override fun apply(suggestionResponse: SuggestionResponse): List<TopsSearchSuggestion> {
            return suggestionResponse
                .run {
                    // Order is fixed: all products, then categories, then attributes, each in
                    // response order; an empty section adds nothing, so three empty lists give an
                    // empty result. Both product image fields get the same completed URL. A
                    // category keeps only its last breadcrumb entry, or an empty string when the
                    // list is empty.
                    listOf<TopsSearchSuggestion>() +
                            products.map { product ->
                                TopsSearchSuggestion(
                                    type = SuggestionType.PRODUCT,
                                    productId = product.id,
                                    matchString = query,
                                    imageUrl = storeConfigProvider.completeProductImageUrl(product.image),
                                    lightImageUrl = storeConfigProvider.completeProductImageUrl(product.image),
                                    finalPrice = product.finalPrice,
                                    price = product.price,
                                    displayText = product.sku,
                                    title = product.title,
                                    attributeSlug = product.url,
                                    categoryId = product.count,
                                    brandName = product.brandName
                                )
                            } + categories.map { category ->
                        TopsSearchSuggestion(
                            type = SuggestionType.CATEGORY,
                            productId = category.id,
                            matchString = query,
                            categoryId = category.count,
                            title = category.title,
                            attributeSlug = category.url,
                            breadCrumb = category.breadcrumb.lastOrNull() ?: ""
                        )
                    } + attributes.map { attribute ->
                        TopsSearchSuggestion(
                            type = SuggestionType.PRODUCT_ATTRIBUTE,
                            matchString = query,
                            categoryId = attribute.attributeInfo.count,
                            attributeSlug = attribute.type.slug,
                            attribute = SuggestionAttributeInfo(
                                attribute.attributeInfo.code, attribute.attributeInfo.count, attribute.attributeInfo.label
                            )
                        )
                    }
                }
        }
    }
}
