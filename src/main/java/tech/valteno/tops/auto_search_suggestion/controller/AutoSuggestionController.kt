/*
 * Feeds search-suggestion data into an Epoxy list and exposes row taps as streams. Setting any of
 * the four public properties rebuilds the models. buildModels lays out keyword rows first, then
 * category rows, then brand rows, and caps the keyword rows so the total stays at seven when the
 * other rows allow it. Each row model receives one of the private relays and pushes its tap events
 * into it, and callers read those events through the bind methods.
 */
package tech.valteno.tops.auto_search_suggestion.controller

import com.airbnb.epoxy.EpoxyController
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

import java.util.UUID

import javax.inject.Inject

import tech.valteno.mmonetworking.model.FilterSuggestion
import tech.valteno.tops.auto_search_suggestion.model.BrandSuggestionModel_
import tech.valteno.tops.auto_search_suggestion.model.CategorySuggestionModel_
import tech.valteno.tops.auto_search_suggestion.model.KeywordSuggestionModel_

class AutoSuggestionController
@Inject constructor() : EpoxyController() {

    // PublishRelay never errors or completes, and a subscriber receives only the taps emitted
    // after it subscribes.
    private val keywordArrowTapped: PublishRelay<String> = PublishRelay.create()
    private val keywordSearchTapped: PublishRelay<String> = PublishRelay.create()
    // Category taps carry (keyword text, "category_id", id) and brand taps carry (keyword text,
    // "brand_name", brand value), which is the same triple shape that buildUrlPath accepts.
    private val keywordCategoryTapped: PublishRelay<Triple<String, String, Int>> = PublishRelay.create()
    private val keywordBrandTapped: PublishRelay<Triple<String, String, String>> = PublishRelay.create()

    // Assigning any of these properties requests a full model rebuild, so setting several in a row
    // requests several builds.
    var listOfCategory: List<FilterSuggestion> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listOfBrand: List<FilterSuggestion> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listOfQuerySuggestion: List<String> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var queryText: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    // hide() hands out the relay as a plain Observable, so subscribers cannot push values into it.
    fun bindKeywordArrowTapped(): Observable<String> = keywordArrowTapped.hide()

    fun bindKeywordBrandTapped(): Observable<Triple<String, String, String>> = keywordBrandTapped.hide()

    fun bindKeywordCategoryTapped(): Observable<Triple<String, String, Int>> = keywordCategoryTapped.hide()

    fun bindKeywordSearchTapped(): Observable<String> = keywordSearchTapped.hide()

    override fun buildModels() {

        // Example: 3 categories and 2 brands leave room for 2 keyword rows. With 5 categories and
        // 4 brands the cap is 0, yet every category and brand row is still added, so the list can
        // exceed seven rows.
        val numOfKeyword = numberOfKeywordSuggestionsToDisplay(
            brandCount = listOfBrand.size,
            categoryCount = listOfCategory.size
        )

        listOfQuerySuggestion.take(numOfKeyword).forEach { suggestion ->
            KeywordSuggestionModel_()
                .id(UUID.randomUUID().toString())
                .keyword(suggestion)
                .keywordArrowRelay(keywordArrowTapped)
                .keywordSearchRelay(keywordSearchTapped)
                .queryText(queryText)
                .addTo(this)
        }

        listOfCategory.forEach { suggestion ->
            CategorySuggestionModel_()
                .id(UUID.randomUUID().toString())
                .keywordCategorySuggestion(suggestion.searchQuery)
                .categorySuggestion(suggestion.label)
                .categoryId(suggestion.value.doubleValue.toInt())
                .categorySearchRelay(keywordCategoryTapped)
                .queryText(queryText)
                .addTo(this)
        }

        listOfBrand.forEach { suggestion ->
            BrandSuggestionModel_()
                .id(UUID.randomUUID().toString())
                .keywordBrandSuggestion(suggestion.searchQuery)
                .brandSuggestion(suggestion.label)
                .brandId(suggestion.value.stringValue)
                .brandSearchRelay(keywordBrandTapped)
                .queryText(queryText)
                .addTo(this)
        }

    }

    // Keyword suggestions fill the slots left over by categories and brands
    private fun numberOfKeywordSuggestionsToDisplay(
        brandCount: Int,
        categoryCount: Int
    ): Int {
        // coerceAtLeast keeps take() from getting a negative count, which it rejects with an
        // exception.
        return (TOTAL_ITEM_COUNT - (brandCount + categoryCount)).coerceAtLeast(0)
    }

    companion object {
        /**
         * The number of rows that the keyword cap aims for.
         */
        private const val TOTAL_ITEM_COUNT = 7
    }

}
