/*
 * Builder functions for the generated Epoxy models: each creates a fresh model, runs the caller's
 * block on it to set the id and attributes, then adds it to the receiving collector, such as a
 * controller inside buildModels.
 */
package tech.valteno.tops.search_suggestion.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.recentKeyWords(modelInitializer: RecentKeyWordsModelBuilder.() -> Unit) {
  add(RecentKeyWordsModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchHeader(modelInitializer: SearchHeaderModelBuilder.() -> Unit) {
  add(SearchHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.suggestionCategory(modelInitializer: SuggestionCategoryModelBuilder.() -> Unit) {
  add(SuggestionCategoryModel_().apply(modelInitializer))
}

inline fun ModelCollector.suggestionItem(modelInitializer: SuggestionItemModelBuilder.() -> Unit) {
  add(SuggestionItemModel_().apply(modelInitializer))
}
