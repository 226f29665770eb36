/*
 * Gives Epoxy model-building functions that each create a new model instance, run the caller's
 * initializer block on it, and add it to the collector.
 */
package tech.valteno.tops.auto_search_suggestion.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.brandSuggestion(modelInitializer: BrandSuggestionModelBuilder.() -> Unit) {
    add(BrandSuggestionModel_().apply(modelInitializer))
}

fun ModelCollector.categorySuggestion(modelInitializer: CategorySuggestionModelBuilder.() -> Unit) {
    add(CategorySuggestionModel_().apply(modelInitializer))
}

fun ModelCollector.keywordSuggestion(modelInitializer: KeywordSuggestionModelBuilder.() -> Unit) {
    add(KeywordSuggestionModel_().apply(modelInitializer))
}
