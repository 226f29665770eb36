/*
 * Kotlin helpers that let an Epoxy controller declare rows by name. Each function creates a fresh
 * instance of the matching underscore-suffixed model class, runs the caller's block on it through
 * its builder interface to set attributes, then adds it to the collector. Rows appear in the order
 * these calls run within one build pass.
 */
package tech.valteno.tops.instantsearch.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline means the initializer lambda is not allocated. The block runs inside apply before
 * add, so attributes such as keyword are already set when the model is collected.
 */
inline fun ModelCollector.empty(modelInitializer: EmptyModelBuilder.() -> Unit) {
  add(EmptyModel_().apply(modelInitializer))
}

inline fun ModelCollector.filterAndSortItem(modelInitializer: FilterAndSortItemModelBuilder.() -> Unit) {
  add(FilterAndSortItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.filterItem(modelInitializer: FilterItemModelBuilder.() -> Unit) {
  add(FilterItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.instantSearchGridItem(modelInitializer: InstantSearchGridItemModelBuilder.() -> Unit) {
  add(InstantSearchGridItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.instantSearchProductGridPlaceholder(modelInitializer: InstantSearchProductGridPlaceholderModelBuilder.() -> Unit) {
  add(InstantSearchProductGridPlaceholderModel_().apply(modelInitializer))
}

inline fun ModelCollector.productSearchHeader(modelInitializer: ProductSearchHeaderModelBuilder.() -> Unit) {
  add(ProductSearchHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.recentSearch(modelInitializer: RecentSearchModelBuilder.() -> Unit) {
  add(RecentSearchModel_().apply(modelInitializer))
}

inline fun ModelCollector.suggestionItem(modelInitializer: SuggestionItemModelBuilder.() -> Unit) {
  add(SuggestionItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.totalCountItem(modelInitializer: TotalCountItemModelBuilder.() -> Unit) {
  add(TotalCountItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.trendingSearch(modelInitializer: TrendingSearchModelBuilder.() -> Unit) {
  add(TrendingSearchModel_().apply(modelInitializer))
}
